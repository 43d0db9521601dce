/*
 * Places an EnterAnimLayout by translation and then hands the timed effect to an Anim, all inside
 * run so the step can be posted as a Runnable.
 */
package com.sc.base.ppt.anim;

import com.sc.base.ppt.anim.anim.Anim;
import com.sc.base.ppt.anim.view.EnterAnimLayout;

/**
 * 进入动画Runnable
 */

public class EnterAnimRunnable implements Runnable {
    private static final String TAG = "EnterAnimRunnable";
    private EnterAnimLayout layout;
    private Anim anim;
    private float x;
    private float y;
    private int animTime;

    private EnterAnimRunnable() {
    }

    public static EnterAnimRunnable create(EnterAnimLayout layout, Anim anim, float x, float y, int animTime) {
        EnterAnimRunnable enterAnimRunnable = new EnterAnimRunnable();
        enterAnimRunnable.layout = layout;
        enterAnimRunnable.anim = anim;
        enterAnimRunnable.x = x;
        enterAnimRunnable.y = y;
        enterAnimRunnable.animTime = animTime;
        return enterAnimRunnable;
    }

    @Override
    public void run() {
        layout.setTranslationX(x);
        layout.setTranslationY(y);
        // The offset is set before the effect starts, so the layout is already at (x, y) when the
        // effect begins.
        anim.startAnimation(animTime);
    }
}
