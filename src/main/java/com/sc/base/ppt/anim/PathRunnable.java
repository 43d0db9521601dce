/*
 * Moves a view along an AnimatorPath by animating a property of this runnable itself, with
 * PathEvaluator turning each pair of consecutive points into positions.
 */
package com.sc.base.ppt.anim;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;

/**
 * 路径Runnable
 */
public class PathRunnable extends AnimRunnable {
    public String TAG = "PathRunnable";
    private float x;
    private float y;
    private String propertyName;
    private int duration;
    private AnimatorPath path;

    private PathRunnable(View view) {
        super(view);
    }

    public static PathRunnable create(View view, float x, float y, int duration, String propertyName, AnimatorPath path) {
        PathRunnable pathRunnable = new PathRunnable(view);
        pathRunnable.x = x;
        pathRunnable.y = y;
        pathRunnable.duration = duration;
        pathRunnable.propertyName = propertyName;
        pathRunnable.path = path;

        return pathRunnable;
    }

    /**
     * ObjectAnimator finds its setter by adding "set" to the capitalized property name, so this is
     * called every frame when propertyName is "fab". The evaluated point becomes the view's
     * absolute translation.
     */
    public void setFab(PathPoint newLoc) {
        view.setTranslationX(newLoc.mX);
        view.setTranslationY(newLoc.mY);
    }

    @Override
    public void run() {
        // Every element is handed to PathEvaluator, so all of the path's points must be PathPoint
        // instances.
        Object[] pss = path.getPoints().toArray();
        Log.e(TAG, "run,duration:" + duration + ",length:" + pss.length);
        final ObjectAnimator anim
                = ObjectAnimator.ofObject(PathRunnable.this, propertyName, new PathEvaluator(), pss);

        anim.setDuration(duration);
        anim.addListener(this);
        anim.start();
    }
}
