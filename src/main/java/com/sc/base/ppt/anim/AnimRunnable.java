package com.sc.base.ppt.anim;

import android.animation.Animator;
import android.view.View;

/**
 * 属性动画Runnable的基类：持有要动画的view，并作为动画的监听。
 * 动画开始时显示view（进入动画前view是隐藏的）；退出后的隐藏由AnimController安排。
 */
public abstract class AnimRunnable implements Runnable, Animator.AnimatorListener {
    protected View view;

    protected AnimRunnable(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
