package com.sc.base.ppt.anim.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.sc.base.ppt.anim.anim.Anim;

/**
 * 播放遮罩类进入/退出动画的布局：动画进行时，每一帧先由Anim按进度裁剪或移动画布，再画子view。
 * 动画用view自身的Animation驱动，所以view.getAnimation().cancel()可以停止它。
 */
public class EnterAnimLayout extends FrameLayout {
    private Anim anim;
    private float rate;

    public EnterAnimLayout(Context context) {
        super(context);
    }

    public EnterAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim(final Anim anim, long duration) {
        this.anim = anim;
        rate = 0;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                rate = interpolatedTime;
                invalidate();
            }
        };
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (EnterAnimLayout.this.anim == anim) {
                    EnterAnimLayout.this.anim = null;
                    invalidate();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        setVisibility(VISIBLE);
        startAnimation(animation);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (anim == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int count = canvas.save();
        anim.draw(canvas, rate);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }
}
