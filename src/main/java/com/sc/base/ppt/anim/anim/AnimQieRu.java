/*
 * Slides the content in or out through one edge by translating the canvas in proportion to rate,
 * using the w and h inherited from Anim. subType picks the edge, pesetClassName picks the
 * direction, and save is called after the shift.
 */
package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

public class AnimQieRu extends Anim {
    public String subType = "";
    private String TAG = "AnimQieRu";
    public String pesetClassName = "";

    public AnimQieRu(EnterAnimLayout aView, String aSubType, String aPesetClassName) {
        super(aView);
        subType = aSubType;
        pesetClassName = aPesetClassName;
        Log.e(TAG, "AnimQieRu 初始化 subType:" + subType +  ",高度：" + h + ",宽度：" + w);
    }

    @Override
    public void handleCanvas(Canvas c, float rate) {
        if (subType.equals("BOTTOM")) {
            if ("Entrance".equals(pesetClassName)) {
                // Entrance starts one full height below and ends at 0: with h = 200 and rate 0.25
                // the offset is 150.
                c.translate(0, h - h * rate);
            } else if ("Exit".equals(pesetClassName)) {
                // Exit runs from 0 to h, so the content leaves through the bottom.
                c.translate(0, h * rate);
            }
            c.save();
        } else if (subType.equals("LEFT")) {
            if ("Entrance".equals(pesetClassName)) {
                // From -w at rate 0 to 0 at rate 1, so the content arrives from the left.
                c.translate(-w + w * rate, 0);
            } else if ("Exit".equals(pesetClassName)) {
                c.translate(-w * rate, 0);
            }
            c.save();
        } else if (subType.equals("RIGHT")) {
            if ("Entrance".equals(pesetClassName)) {
                c.translate(w - w * rate, 0);
            } else if ("Exit".equals(pesetClassName)) {
                c.translate(w * rate, 0);
            }
            c.save();
        } else if (subType.equals("TOP")) {
            if ("Entrance".equals(pesetClassName)) {
                c.translate(0, -h + h * rate);
            } else if ("Exit".equals(pesetClassName)) {
                c.translate(0, -h * rate);
            }
            c.save();
        }
    }

}
