package com.sc.base.ppt.anim;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 记录路径动画经过的点，交给PathRunnable逐段播放。
 */
public class AnimatorPath {
    private final List<PathPoint> mPoints = new ArrayList<>();

    public void moveTo(float x, float y) {
        mPoints.add(PathPoint.moveTo(x, y));
    }

    public void lineTo(float x, float y) {
        mPoints.add(PathPoint.lineTo(x, y));
    }

    public void secondBesselCurveTo(float c0X, float c0Y, float x, float y) {
        mPoints.add(PathPoint.secondBesselCurveTo(c0X, c0Y, x, y));
    }

    public Collection<PathPoint> getPoints() {
        return mPoints;
    }
}
