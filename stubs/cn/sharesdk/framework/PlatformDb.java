// Stand-in for ShareSDK's PlatformDb (not rebuilt): the data of the signed-in user of a platform, which
// stays empty because the stand-in signs no one in.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }
}
