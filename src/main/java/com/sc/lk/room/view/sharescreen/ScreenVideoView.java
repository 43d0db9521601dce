package com.sc.lk.room.view.sharescreen;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sc.base.gltexture.JfGLTextureView;
import com.sc.lk.education.jni.MediaType;
import com.sc.lk.room.task.RenderTask;

/**
 * Shows a user's shared screen. Until its first frame is drawn a notice stands in its place; the
 * picture keeps the sharer's screen shape once that is known.
 */
public class ScreenVideoView extends FrameLayout {

    private final JfGLTextureView textureView;
    private final TextView noVideoView;
    /**
     * -1 means no share is shown.
     */
    private int userId = -1;

    public ScreenVideoView(Context context) {
        this(context, null);
    }

    public ScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textureView = new JfGLTextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        noVideoView = new TextView(context);
        noVideoView.setText("正在加载共享屏幕…");
        noVideoView.setTextColor(Color.WHITE);
        addView(noVideoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    /**
     * isExist is true when the share was already running as this user came into the room.
     */
    public void startScreen(int userId, boolean isExist) {
        // Only one screen renders at a time, so the previous user's renderer is dropped first.
        if (this.userId != -1) {
            RenderTask.getInstance().remove(this.userId, MediaType.SCREEN);
        }
        this.userId = userId;
        noVideoView.setVisibility(VISIBLE);
        // The picture stays hidden until hiddenNoVideoView is called.
        textureView.setVisibility(INVISIBLE);
        // the render task hands the tag to the room once the first frame is drawn
        textureView.setTag(this);
        RenderTask.getInstance().put(userId, MediaType.SCREEN, textureView);
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void stopScreen(int userId) {
        // A stop for a user other than the one shown is ignored, so a late stop from an earlier
        // sharer leaves the current share running.
        if (this.userId != userId) {
            return;
        }
        RenderTask.getInstance().remove(userId, MediaType.SCREEN);
        this.userId = -1;
        setVisibility(GONE);
    }

    /**
     * Swaps the notice for the picture; startScreen reverses this.
     */
    public void hiddenNoVideoView() {
        noVideoView.setVisibility(GONE);
        textureView.setVisibility(VISIBLE);
    }

    /**
     * Fits the picture into this view with the sharer's width to height.
     */
    public void setScreenSize(final int screenWidth, final int screenHeight) {
        // Zero or negative sizes are ignored, which keeps the divisions below from dividing by
        // zero.
        if (screenWidth <= 0 || screenHeight <= 0) {
            return;
        }
        // Posted so that getWidth and getHeight hold the laid-out size.
        post(new Runnable() {
            @Override
            public void run() {
                int w = getWidth();
                int h = getHeight();
                LayoutParams params = (LayoutParams) textureView.getLayoutParams();
                // Long products compare w/h with screenWidth/screenHeight without int overflow or
                // division. For a 1920x1080 view and a 1080x2340 screen: 1920*2340 > 1080*1080, so
                // width = 1080*1080/2340 = 498 and height = 1080.
                if ((long) w * screenHeight > (long) h * screenWidth) {
                    params.width = h * screenWidth / screenHeight;
                    params.height = h;
                } else {
                    params.width = w;
                    params.height = w * screenHeight / screenWidth;
                }
                textureView.setLayoutParams(params);
            }
        });
    }
}
