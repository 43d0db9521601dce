/*
 * Clips an EnterAnimLayout's drawing so the view shows through a band that grows from one edge,
 * chosen by subType (TOP, LEFT, RIGHT or BOTTOM), in proportion to rate. At rate 0 the band has no
 * visible area; at rate 1 it spans the full width w or height h taken from the base Anim. A
 * subType other than these four, or a pesetClassName other than "Entrance" or "Exit", leaves the
 * canvas unclipped.
 */
package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

/**
 * 文件名：AnimCaChu
 * 描    述：带抽出
 */
public class AnimCaChu extends Anim {
    private String TAG = "AnimCaChu";
    /**
     * Both strings are matched in handleCanvas as exact, case-sensitive values.
     */
    public String subType = "";
    public String pesetClassName = "";


    public AnimCaChu(EnterAnimLayout view,
                     String subType,
                     String pesetClassName) {
        super(view);
        this.subType = subType;
        this.pesetClassName = pesetClassName;
        Log.e(TAG, "AnimCaChu 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }


    @Override
    public void handleCanvas(Canvas canvas, float rate) {
        // subType must not be null, because equals is called on it.
        if (subType.equals("TOP")) {

            float right = w;
            // The band runs from above the view (-h) down to h*rate; with h = 600 and rate 0.5,
            // the lower 300 pixels stay hidden.
            float rectTop = 0 + h * rate;
            float left = 0;

            if ("Entrance".equals(pesetClassName)) {
                //进入
                canvas.clipRect(left, -h, right, rectTop, Region.Op.INTERSECT);
            } else if ("Exit".equals(pesetClassName)) {
                //离开动画
                canvas.clipRect(left, -h, right, rectTop);
            }
            Log.e(TAG, "BOTTOM rate:" + rate + ",left:0"
                    + ",rectTop:" + rectTop + ",w：" + w + ",h：" + h);
            canvas.save();
        } else if (subType.equals("LEFT")) {
            //Left

            float right = -w;
            // The left bound is -w and the right bound is w*rate, so the band grows from the left
            // edge.
            float rectTop = w * rate;
            float left = 0;

            if ("Entrance".equals(pesetClassName)) {
                //进入
                canvas.clipRect(right, left, rectTop, h, Region.Op.INTERSECT);
            } else if ("Exit".equals(pesetClassName)) {
                //离开动画
                canvas.clipRect(right, left, rectTop, h);
            }
            Log.e(TAG, "BOTTOM rate:" + rate + ",left:0"
                    + ",rectTop:" + rectTop + ",w：" + w + ",h：" + h);
            canvas.save();

        } else if (subType.equals("RIGHT")) {

            // The left-hand bound moves left as rate grows. With w = 800 and rate 0.25 it sits at
            // 600, while the other bound stays at w.
            float rectTop = w - w * rate;
            float left = w;

            if ("Entrance".equals(pesetClassName)) {
                //进入
                canvas.clipRect(rectTop, 0, left, h, Region.Op.INTERSECT);
            } else if ("Exit".equals(pesetClassName)) {
                //离开动画
                canvas.clipRect(rectTop, 0, left, h);
            }
            Log.e(TAG, "BOTTOM rate:" + rate + ",left:0"
                    + ",rectTop:" + rectTop + ",w：" + w + ",h：" + h);
            canvas.save();

        } else if (subType.equals("BOTTOM")) {
            float right = w;
            // The band's top edge rises from h toward 0; with h = 600 and rate 0.25 it sits at
            // 450, so only the lowest 150 pixels show.
            float rectTop = h - h * rate;
            float left = 0;

            if ("Entrance".equals(pesetClassName)) {
                //进入
                canvas.clipRect(left, rectTop, right, h, Region.Op.INTERSECT);
            } else if ("Exit".equals(pesetClassName)) {
                //离开动画
                canvas.clipRect(left, rectTop, right, h);
            }
            Log.e(TAG, "BOTTOM rate:" + rate + ",left:0"
                    + ",rectTop:" + rectTop + ",w：" + w + ",h：" + h);
            canvas.save();

        }
    }
}
