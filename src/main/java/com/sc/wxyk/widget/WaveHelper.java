/*
 * Drives two animated properties of a WaveView together. start resets the water to empty, then one
 * animator shifts the wave in an endless loop while another raises the water to level; cancel ends
 * the whole set.
 */
package com.sc.wxyk.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.gelitenight.waveview.library.WaveView;

import java.util.ArrayList;
import java.util.List;

/**
 * 水波动画：水位从0升到给定比例，波浪不停地横向移动
 */
public class WaveHelper {
    private final WaveView waveView;
    private final float level;
    private AnimatorSet animatorSet;

    public WaveHelper(WaveView waveView, float level) {
        this.waveView = waveView;
        this.level = level;
    }

    public void start() {
        waveView.setWaterLevelRatio(0f);
        List<Animator> animators = new ArrayList<>();

        ObjectAnimator waveShift = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        // One full shift per second, repeated forever; the linear interpolator keeps the wave
        // moving at a steady speed.
        waveShift.setRepeatCount(ValueAnimator.INFINITE);
        waveShift.setDuration(1000);
        waveShift.setInterpolator(new LinearInterpolator());
        animators.add(waveShift);

        ObjectAnimator waterLevel = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, level);
        // The water rises over ten seconds and slows as it nears level.
        waterLevel.setDuration(10000);
        waterLevel.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevel);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    public void cancel() {
        if (animatorSet != null) {
            // end, unlike cancel, jumps the water-level animator to its final value; if start was
            // never called, nothing happens.
            animatorSet.end();
        }
    }
}
