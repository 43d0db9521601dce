/*
 * Fades a view in or out after placing it at a fixed translation, optionally scaling it along with
 * the fade. The direction comes from whether AnimController treats pesetClassName as an entrance,
 * and the alpha animator is the only one this runnable listens to.
 */
package com.sc.base.ppt.anim;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 渐显 渐隐 渐扩、渐缩 渐细Runnable
 */

public class FadedZoomAnimRunnable extends AnimRunnable {
    private float x;
    private float y;
    private int duration;
    private String pesetClassName;
    private boolean hasZoom;

    private FadedZoomAnimRunnable(View view) {
        super(view);
    }


    public static FadedZoomAnimRunnable create(View view,
                                               float x, float y,
                                               String pesetClassName, int duration, boolean hasZoom) {
        FadedZoomAnimRunnable fadedZoomRunnable = new FadedZoomAnimRunnable(view);
        fadedZoomRunnable.x = x;
        fadedZoomRunnable.y = y;
        fadedZoomRunnable.pesetClassName = pesetClassName;
        fadedZoomRunnable.hasZoom = hasZoom;
        fadedZoomRunnable.duration = duration;


        return fadedZoomRunnable;

    }

    @Override
    public void run() {
        view.setTranslationX(x);
        view.setTranslationY(y);

        float[] alphaFloat;
        // Entrance gives 0 to 1, anything else 1 to 0; the same pair drives scale when hasZoom is
        // set, so the view grows from zero size while fading in or shrinks to zero while fading
        // out.
        if (AnimController.isPesetClassNameEntrance(pesetClassName)) {
            alphaFloat = new float[]{0f, 1f};
        } else {
            alphaFloat = new float[]{1f, 0f};
        }
        //缩放
        if (hasZoom) {
            ObjectAnimator
                    .ofFloat(view, "scaleX", alphaFloat)
                    .setDuration(duration)
                    .start();
            ObjectAnimator
                    .ofFloat(view, "scaleY", alphaFloat)
                    .setDuration(duration)
                    .start();
        }

        //渐显/渐隐
        ObjectAnimator fadeAnim = ObjectAnimator
                .ofFloat(view, "alpha", alphaFloat)
                .setDuration(duration);
        // The scale animators share the duration, so the end of the alpha animator marks the end
        // of the whole effect.
        fadeAnim.addListener(this);
        fadeAnim.start();
    }
}
