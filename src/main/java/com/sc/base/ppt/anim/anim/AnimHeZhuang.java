/*
 * Clips an EnterAnimLayout's canvas to a box centred on the view whose size follows rate. With
 * subType IN the box shrinks from the full view to nothing as rate goes from 0 to 1; with OUT it
 * grows from nothing to the full view. pesetClassName decides whether the box or its surroundings
 * stay visible.
 */
package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

/**
 * 文件名：盒状动画
 */
public class AnimHeZhuang extends Anim {
    private String TAG = "AnimHeZhuang";
    public String subType = "";
    public String pesetClassName = "";


    public AnimHeZhuang(EnterAnimLayout view,
                        String subType,
                        String pesetClassName) {
        super(view);
        this.subType = subType;
        this.pesetClassName = pesetClassName;
        Log.e(TAG, "AnimHeZhuang 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }

    @Override
    public void handleCanvas(Canvas canvas, float rate) {
        if (subType.equals("IN")) {

            // Each edge moves inward by rate times half the size; with w = 400, h = 200 and rate
            // 0.25 the box spans 50 to 350 across and 25 to 175 down. Entrance shows the frame
            // outside it, which widens inward.
            float left = (w / 2.0F) * rate;
            float right = w - left;

            float rectTop = (h / 2.0F) * rate;
            float rectBottom = h - rectTop;
            if ("Entrance".equals(pesetClassName)) {
                //进入
                canvas.clipRect(left, rectTop, right, rectBottom, Region.Op.DIFFERENCE);
            } else if ("Exit".equals(pesetClassName)) {
                //离开
                canvas.clipRect(left, rectTop, right, rectBottom, Region.Op.INTERSECT);
            }
            canvas.save();

        } else if (subType.equals("OUT")) {

            float left = (w / 2.0F) * (1 - rate);
            float right = w - left;

            float rectTop = (h / 2.0F) * (1 - rate);
            float rectBottom = h - rectTop;
            if ("Entrance".equals(pesetClassName)) {
                //进入
                canvas.clipRect(left, rectTop, right, rectBottom, Region.Op.INTERSECT);
            } else if ("Exit".equals(pesetClassName)) {
                //离开
                canvas.clipRect(left, rectTop, right, rectBottom, Region.Op.DIFFERENCE);
            }
            canvas.save();
        }
    }
}
