/*
 * Clips the canvas with a plus shape made of one horizontal and one vertical band, both sized by
 * rate from the w and h inherited from Anim. IN narrows the bands toward the centre and OUT widens
 * them from it; pesetClassName decides whether the plus or the area around it stays visible, and
 * save follows the clip.
 */
package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

public class AnimShiZiXingKuoZhan extends Anim {
    public String subType = "";
    private String TAG = "AnimYuanXingKuoZhan";
    public String pesetClassName = "";

    public AnimShiZiXingKuoZhan(EnterAnimLayout aView, String aSubType, String aPesetClassName) {
        super(aView);
        subType = aSubType;
        pesetClassName = aPesetClassName;
        Log.e(TAG, "AnimShiZiXingKuoZhan 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }

    @Override
    public void handleCanvas(Canvas c, float rate) {
        if (subType.equals("IN")) {

            float rectLeft1 = 0;
            float rectRight1 = w;
            // The horizontal band narrows toward the middle: with h = 200 and rate 0.5 it spans 50
            // to 150.
            float rectTop1 = ((h / 2.0F) * rate);
            float rectBottom1 = h - rectTop1;

            float rectLeft2 = ((w / 2.0F) * rate);
            float rectRight2 = w - rectLeft2;
            float rectTop2 = 0;
            float rectBottom2 = h;
            if ("Entrance".equals(pesetClassName)) {
                // Removing both bands leaves only the four corner rectangles, which grow inward as
                // the bands narrow.
                c.clipRect(rectLeft1, rectTop1, rectRight1, rectBottom1, Region.Op.DIFFERENCE);
                c.clipRect(rectLeft2, rectTop2, rectRight2, rectBottom2, Region.Op.DIFFERENCE);
            } else if ("Exit".equals(pesetClassName)) {
                // clipRect without an op intersects, so Exit keeps only the central rectangle
                // where both bands overlap.
                c.clipRect(rectLeft1, rectTop1, rectRight1, rectBottom1);
                c.clipRect(rectLeft2, rectTop2, rectRight2, rectBottom2);
            }
            c.save();
        } else if (subType.equals("OUT")) {

            // The bands subtract (w / 2) * rate or (h / 2) * rate, so each covers its whole axis
            // at rate 1.
            float rectLeft1 = ((w / 2.0F) - ((w / 2.0F) * rate));
            float rectRight1 = w - rectLeft1;
            float rectTop1 = 0;
            float rectBottom1 = h;

            float rectLeft2 = 0;
            float rectRight2 = w;
            float rectTop2 = ((h / 2.0F) - ((h / 2.0F) * rate));
            float rectBottom2 = h - rectTop2;
            if ("Entrance".equals(pesetClassName)) {
                // Entrance removes the four corners outside the plus, each bounded by
                // rectLeft1/rectRight1 and rectTop2/rectBottom2: with w = 400 and rate 0.5 the
                // vertical band spans 100 to 300.
                c.clipRect(0, 0, rectLeft1, rectTop2, Region.Op.DIFFERENCE);
                c.clipRect(rectRight1, 0, w, rectTop2, Region.Op.DIFFERENCE);
                c.clipRect(0, rectBottom2, rectLeft1, h, Region.Op.DIFFERENCE);
                c.clipRect(rectRight1, rectBottom2, w, h, Region.Op.DIFFERENCE);
            } else if ("Exit".equals(pesetClassName)) {
                // Exit removes both bands, leaving only what lies outside the growing plus.
                c.clipRect(rectLeft1, rectTop1, rectRight1, rectBottom1, Region.Op.DIFFERENCE);
                c.clipRect(rectLeft2, rectTop2, rectRight2, rectBottom2, Region.Op.DIFFERENCE);
            }
            c.save();
        }

    }

}
