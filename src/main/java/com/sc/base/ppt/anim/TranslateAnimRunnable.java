/*
 * Slides a view from one translation to another by running X and Y translation animators side by
 * side for the same duration.
 */
package com.sc.base.ppt.anim;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 移动(路径)动画Runnable
 */

public class TranslateAnimRunnable extends AnimRunnable {
    private static final String TAG = "TranslateAnimRunnable";

    private float fromX;
    private float toX;
    private float fromY;
    private float toY;
    /**
     * Milliseconds, used by both animators.
     */
    private long duration;

    private TranslateAnimRunnable(View view) {
        super(view);
    }

    public static TranslateAnimRunnable create(View view, float fromX, float toX, float fromY, float toY, long duration) {
        TranslateAnimRunnable translateAnimRunnable = new TranslateAnimRunnable(view);
        translateAnimRunnable.fromX = fromX;
        translateAnimRunnable.toX = toX;
        translateAnimRunnable.fromY = fromY;
        translateAnimRunnable.toY = toY;
        translateAnimRunnable.duration = duration;

        return translateAnimRunnable;
    }

    @Override
    public void run() {

        //利用平移动画，实现路径动画效果
        ObjectAnimator
                .ofFloat(view, "translationX", new float[]{fromX, toX})
                .setDuration(duration)
                .start();

        // Only the Y animator carries the listener; both share the duration, so its end marks the
        // end of the move. For example, fromX 0 and toX 200 over 500 ms shift the view 200 pixels
        // right.
        ObjectAnimator translationY = ObjectAnimator
                .ofFloat(view, "translationY", new float[]{fromY, toY})
                .setDuration(duration);

        translationY.addListener(this);
        translationY.start();
    }
}
