// Stand-in for ShareSDK's Platform (not rebuilt): this build has no bridge to the WeChat or QQ client
// apps, so no client counts as valid, authorising never signs a user in and sharing fails; both report
// an error to the PlatformActionListener.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The signed-in user's data; empty, since no user is ever signed in here. */
    public PlatformDb getDb() {
        return db;
    }

    /**
     * Always false here; ShareSDK checks that the client app is installed.
     */
    public boolean isClientValid() {
        return false;
    }

    /**
     * Flag ignored here; ShareSDK switches single sign-on by it.
     */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        if (listener != null) {
            listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException(name + " sign-in is not available in this build"));
        }
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " sharing is not available in this build"));
        }
    }

    /** What to share: type, title, text, link and image. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }
    }
}
