package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

/**
 * 遮罩类动画效果的基类。子类在handleCanvas里按进度rate（0到1）裁剪或移动画布，
 * w、h是view的宽高，totalPaintTime是动画总时长（毫秒）。
 */
public abstract class Anim {
    protected EnterAnimLayout view;
    protected float w;
    protected float h;
    protected float totalPaintTime = 2000;

    public Anim(EnterAnimLayout view) {
        this.view = view;
        w = view.getWidth();
        h = view.getHeight();
    }

    public abstract void handleCanvas(Canvas canvas, float rate);

    public void startAnimation(int animTime) {
        totalPaintTime = animTime;
        view.startAnim(this, animTime);
    }

    /**
     * 每一帧由EnterAnimLayout调用；宽高取当前值，因为view可能在创建效果后才完成布局。
     */
    public void draw(Canvas canvas, float rate) {
        w = view.getWidth();
        h = view.getHeight();
        handleCanvas(canvas, rate);
    }
}
