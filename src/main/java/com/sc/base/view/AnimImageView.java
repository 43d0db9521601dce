/*
 * Cycles the image through an array of drawable resource ids at a fixed interval, using a Handler
 * loop in which each message carries the next frame index in arg1. startAnim posts the first
 * message, handleMessage shows that frame and posts the next, and stopAnim removes pending
 * messages. On detach, a running loop is cancelled and remembered in resumeOnAttach, so
 * re-attaching restarts it from the first frame. setImages and setIntervalTime must be called
 * before startAnim.
 */
package com.sc.base.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Description: 用ImageView实现帧动画，此方法可接受一组图片资源id，然后依次换照片达到帧动画效果
 */
public class AnimImageView extends AppCompatImageView implements Handler.Callback {

    private static final String TAG = "AnimImageView";

    private static final int MSG_ANIM = 1;

    private long intervalTime;

    private int[] images;

    private Handler handler;

    private boolean resumeOnAttach;

    public AnimImageView(Context context) {
        super(context);
        init();
    }

    public AnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        // Handler(Callback) binds to the constructing thread's Looper, so frames are set on that
        // thread.
        handler = new Handler(this);
    }


    /**
     * 设置（图片）更换间隔
     */
    public void setIntervalTime(long time) {
        intervalTime = time;
    }

    /**
     * 设置帧动画组图片id
     */
    public void setImages(int[] images) {
        this.images = images;
    }


    /**
     * 开始帧动画
     */
    public void startAnim() {
        handler.sendEmptyMessage(MSG_ANIM);
    }


    /**
     * 停止帧动画
     */
    public void stopAnim() {
        resumeOnAttach = false;
        handler.removeMessages(MSG_ANIM);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            startAnim();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // hasMessages is true only while a loop is pending, so a stopped or single-frame animation
        // is not restarted on re-attach.
        resumeOnAttach = handler.hasMessages(MSG_ANIM);
        handler.removeMessages(MSG_ANIM);
        super.onDetachedFromWindow();
    }


    /**
     * 核心方法：不断使用arg1作为下标到images取图片，执行setImageResource()替换效果
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (images == null)
            return false;
        if (msg.what == MSG_ANIM && images.length != 0) {
            // Wraps past the end, e.g. with three images arg1 goes 0, 1, 2, then 3 resets to 0.
            if (msg.arg1 >= images.length) {
                msg.arg1 = 0;
            }
            setImageResource(images[msg.arg1]);
            // A single image is shown once and no further message is queued.
            if (images.length != 1)
                handler.sendMessageDelayed(handler.obtainMessage(MSG_ANIM, msg.arg1 + 1, 0), intervalTime);
        }
        return false;
    }
}
