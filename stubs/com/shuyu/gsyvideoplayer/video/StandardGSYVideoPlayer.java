// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (a player, not rebuilt): a player view with a
// cover, title, back, start and full-screen buttons (and a lock in full screen) that takes a URL but
// decodes nothing: starting reports an error to its VideoAllCallBack. Full screen shows a copy of the
// player over the activity. A subclass's layout (getLayoutId) is shown under the controls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Nothing is decoded and no player core or cache is created, unlike the library, where starting
 * prepares and plays the source; the only shared state is the full-screen copy, which is marked
 * isFullscreenCopy and kept in fullscreenPlayer.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout thumbContainer;
    private final ImageView backButton;
    private final TextView titleView;
    private final TextView startButton;
    private final TextView statusView;
    private final ImageView fullscreenButton;
    private final TextView lockButton;
    private View thumbImageView;
    private String url;
    private String title;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private boolean needLockFull;
    private boolean locked;
    private int enlargeImageRes;
    private int shrinkImageRes;
    private StandardGSYVideoPlayer fullscreenPlayer;
    private boolean isFullscreenCopy;
    private long seekOnStart = -1;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        int padding = dp(8);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(padding, padding, padding, padding);
        backButton = new ImageView(context);
        top.addView(backButton, new LinearLayout.LayoutParams(dp(24), dp(24)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(padding, 0, 0, 0);
        top.addView(titleView);
        addView(top, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new TextView(context);
        startButton.setText("▶");
        startButton.setTextColor(Color.WHITE);
        startButton.setTextSize(24);
        startButton.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x88000000);
        startButton.setBackground(circle);
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        statusView = new TextView(context);
        statusView.setTextColor(Color.WHITE);
        statusView.setVisibility(GONE);
        LayoutParams statusParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        statusParams.topMargin = dp(72);
        addView(statusView, statusParams);
        fullscreenButton = new ImageView(context);
        LayoutParams fullParams = new LayoutParams(dp(24), dp(24), Gravity.BOTTOM | Gravity.END);
        fullParams.setMargins(padding, padding, padding, padding);
        addView(fullscreenButton, fullParams);
        lockButton = new TextView(context);
        lockButton.setTextColor(Color.WHITE);
        lockButton.setVisibility(GONE);
        LayoutParams lockParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START);
        lockParams.leftMargin = dp(16);
        addView(lockButton, lockParams);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoAllCallBack != null) {
                    videoAllCallBack.onClickStartIcon(url, title, StandardGSYVideoPlayer.this);
                }
                startPlayLogic();
            }
        });
        lockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocked(!locked);
                if (lockClickListener != null) {
                    lockClickListener.onClick(v, locked);
                }
            }
        });
    }

    /** A subclass's own layout, shown under the controls; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    /**
     * cacheWithPlay is ignored in this stub, unlike the library, where true caches the source
     * while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleView.setText(title);
        statusView.setVisibility(GONE);
        return true;
    }

    /** Where the next start begins, in milliseconds; set before startPlayLogic. */
    public void setSeekOnStart(long seekOnStart) {
        // The value is stored, but nothing reads it when starting, unlike the library, which seeks
        // to this position when playback begins.
        this.seekOnStart = seekOnStart;
    }

    public long getSeekOnStart() {
        return seekOnStart;
    }

    /** No decoder is built in, so the source cannot play: the error is shown and reported. */
    public void startPlayLogic() {
        statusView.setText("无法播放");
        statusView.setVisibility(VISIBLE);
        if (videoAllCallBack != null) {
            videoAllCallBack.onPlayError(url, title, this);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setEnlargeImageRes(int res) {
        enlargeImageRes = res;
        if (!isFullscreenCopy) {
            fullscreenButton.setImageResource(res);
        }
    }

    public void setShrinkImageRes(int res) {
        shrinkImageRes = res;
        if (isFullscreenCopy) {
            fullscreenButton.setImageResource(res);
        }
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        if (view != null) {
            thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The full-screen copy while it shows, else this player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullscreenPlayer != null && fullscreenPlayer.getParent() != null ? fullscreenPlayer : this;
    }

    /** Nothing plays, so there is nothing to pause. */
    public void onVideoPause() {
    }

    /** Nothing plays, so there is nothing to resume. */
    public void onVideoResume() {
    }

    /**
     * Only the status text is hidden here, unlike the library, where release frees the playing
     * media.
     */
    public void release() {
        statusView.setVisibility(GONE);
    }

    private void setLocked(boolean locked) {
        this.locked = locked;
        lockButton.setText(locked ? "解锁" : "锁定");
        int visibility = locked ? INVISIBLE : VISIBLE;
        startButton.setVisibility(visibility);
        backButton.setVisibility(visibility);
        fullscreenButton.setVisibility(visibility);
    }

    /**
     * Shows a copy of this player over the whole activity (hiding the status bar when statusBar is
     * true; the app's screens have no action bar to hide) and returns it.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        final Activity activity = findActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        StandardGSYVideoPlayer copy;
        try {
            copy = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            copy = new StandardGSYVideoPlayer(activity);
        }
        copy.isFullscreenCopy = true;
        copy.setUp(url, false, title);
        copy.setVideoAllCallBack(videoAllCallBack);
        copy.setLockClickListener(lockClickListener);
        copy.setEnlargeImageRes(enlargeImageRes);
        copy.setShrinkImageRes(shrinkImageRes);
        if (needLockFull) {
            copy.lockButton.setVisibility(VISIBLE);
            copy.setLocked(false);
        }
        OnClickListener exit = new OnClickListener() {
            @Override
            public void onClick(View v) {
                backFromWindowFull(activity);
            }
        };
        copy.fullscreenButton.setOnClickListener(exit);
        copy.backButton.setOnClickListener(exit);
        copy.backButton.setImageDrawable(backButton.getDrawable());
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        content.addView(copy, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreenPlayer = copy;
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title, copy);
        }
        return copy;
    }

    /** Closes the full-screen player shown in the activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) child).isFullscreenCopy) {
                StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) child;
                content.removeView(player);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (player.videoAllCallBack != null) {
                    player.videoAllCallBack.onQuitFullscreen(player.url, player.title, player);
                }
                return true;
            }
        }
        return false;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
