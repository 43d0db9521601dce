/*
 * Runs up to four property-animation groups on one view at once (scale, translate, alpha and
 * rotate), each enabled by a non-null Anim settings object. create fills the fields, and run
 * starts every enabled group with the same duration. Each group registers this runnable as
 * listener on one or two of its animators, so AnimRunnable's listener callbacks follow those
 * animators rather than the set as a whole.
 */
package com.sc.base.ppt.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.sc.base.ppt.data.Anim;

/**
 * 文件名：AllAnimRunnable
 * 描    述：组合动画Runnable
 */

public class AllAnimRunnable extends AnimRunnable {
    /**
     * Each group is optional; a null value makes run skip that group.
     */
    private Anim.isRotate isRotate;
    private Anim.isScale isScale;
    private Anim.isTranslate isTranslate;
    private Anim.isAlpha isAlpha;

    /**
     * Offset written to the view's translationX/Y before the scale, alpha and rotate groups start.
     */
    private float x;
    private float y;
    /**
     * Applied to every animator; ObjectAnimator reads it as milliseconds.
     */
    private int duration;

    private AllAnimRunnable(View view) {
        super(view);
    }

    public static AllAnimRunnable create(View view, float x, float y, int duration, Anim.isAlpha isAlpha, Anim.isRotate isRotate, Anim.isScale isScale, Anim.isTranslate isTranslate) {
        AllAnimRunnable animRunnable = new AllAnimRunnable(view);
        animRunnable.x = x;
        animRunnable.y = y;
        animRunnable.duration = duration;
        animRunnable.isAlpha = isAlpha;
        animRunnable.isRotate = isRotate;
        animRunnable.isScale = isScale;
        animRunnable.isTranslate = isTranslate;

        return animRunnable;
    }

    @Override
    public void run() {
        if (isScale != null) {
            view.setTranslationX(x);
            view.setTranslationY(y);
            ObjectAnimator
                    .ofFloat(view, "scaleX", new float[]{isScale.fromX, isScale.toX})
                    .setDuration(duration)
                    .start();

            // Only the Y animator gets the listener; both share the duration, so its end matches
            // the X animator's.
            ObjectAnimator view_scaleY = ObjectAnimator.ofFloat(view, "scaleY",
                    new float[]{isScale.fromY, isScale.toY}).setDuration(duration);

            view_scaleY.addListener(this);
            view_scaleY.start();
        }
        // Unlike the other groups, translate does not set the (x, y) offset first, because its own
        // animators drive translationX and translationY from fromXValue and fromYValue.
        if (isTranslate != null) {
            ObjectAnimator.ofFloat(view, "translationX",
                    new float[]{isTranslate.fromXValue, isTranslate.toXValue})
                    .setDuration(duration).start();
            ObjectAnimator view_translationY = ObjectAnimator.ofFloat(view, "translationY",
                    new float[]{isTranslate.fromYValue, isTranslate.toYValue})
                    .setDuration(duration);

            view_translationY.addListener(this);
            view_translationY.start();
        }
        if (isAlpha != null) {
            view.setTranslationX(x);
            view.setTranslationY(y);

            ObjectAnimator View_Alpha = ObjectAnimator.ofFloat(view, "alpha",
                    new float[]{isAlpha.fromAlpha, isAlpha.toAlpha}).setDuration(duration);

            View_Alpha.addListener(this);
            View_Alpha.start();
        }
        if (isRotate != null) {
            view.setTranslationX(x);
            view.setTranslationY(y);

            // With neither axis flag set the view turns in its own plane; with both set, rotationX
            // and rotationY animators run together and the in-plane rotation is skipped.
            if (!isRotate.rotationX && !isRotate.rotationY) {
                ObjectAnimator view_rotation = ObjectAnimator.ofFloat(view, "rotation",
                        new float[]{isRotate.fromDegrees, isRotate.toDegrees}).setDuration(duration);
                view_rotation.addListener(this);
                view_rotation.start();
            }
            if (isRotate.rotationX) {
                ObjectAnimator View_Rotatex = ObjectAnimator.ofFloat(view, "rotationX",
                        new float[]{isRotate.fromDegrees, isRotate.toDegrees}).setDuration(duration);
                View_Rotatex.addListener(this);
                View_Rotatex.start();
            }
            if (isRotate.rotationY) {
                ObjectAnimator View_Rotatey = ObjectAnimator.ofFloat(view, "rotationY",
                        new float[]{isRotate.fromDegrees, isRotate.toDegrees}).setDuration(duration);
                View_Rotatey.addListener(this);
                View_Rotatey.start();
            }
        }

    }
}
