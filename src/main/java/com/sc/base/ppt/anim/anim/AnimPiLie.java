/*
 * Clips the canvas to a band centred on the middle of the view, sized by rate, so content opens or
 * closes around the centre line. handleCanvas uses the w and h inherited from Anim, applies one
 * clip chosen by subType and pesetClassName, then calls save.
 */
package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

public class AnimPiLie extends Anim {
    private String TAG = "AnimPiLie";
    /**
     * Expected to be VERTICAL_IN, HORIZONTAL_IN, HORIZONTAL_OUT or VERTICAL_OUT; any other value
     * leaves the canvas unchanged, and a null value makes handleCanvas throw NullPointerException.
     */
    public String subType = "";
    /**
     * Only "Entrance" or "Exit" change the clip; any other value, null included, skips clipping
     * but save is still called.
     */
    public String pesetClassName = "";

    public AnimPiLie(EnterAnimLayout aView, String aSubType, String aPesetClassName) {
        super(aView);
        subType = aSubType;
        pesetClassName = aPesetClassName;
        Log.e(TAG, "AnimPiLie 初始化 subType:" + subType + ",pesetClassName:" + pesetClassName + ",高度：" + h + ",宽度：" + w);
    }

    @Override
    public void handleCanvas(Canvas c, float rate) {
        Log.e(TAG, "AnimPiLie subType:" + subType);
        if (subType.equals("VERTICAL_IN")) {
            // The band shrinks from full width toward the centre: with w = 400 and rate 0.25 it
            // spans 50 to 350, and at rate 1 both edges meet at 200.
            float rectLeft = ((w / 2.0F) * rate);
            float rectRight = w - ((w / 2.0F) * rate);
            Log.e(TAG, "VERTICAL_IN rate:" + rate + ",rectLeft:" + rectLeft + ",rectRight:" + rectRight + ",高度：" + h + ",宽度：" + w);
            if ("Entrance".equals(pesetClassName)) {
                // DIFFERENCE cuts the band out, so content shows in two side strips that widen as
                // rate grows.
                c.clipRect(rectLeft, 0, rectRight, h, Region.Op.DIFFERENCE);
            } else if ("Exit".equals(pesetClassName)) {
                c.clipRect(rectLeft, 0, rectRight, h, Region.Op.INTERSECT);
            }
            c.save();
        }
        if (subType.equals("HORIZONTAL_IN")) {
            float rectTop = ((h / 2.0F) * rate);
            float rectBottom = h - ((h / 2.0F) * rate);
            Log.e(TAG, "HORIZONTAL_IN rate:" + rate + ",rectTop:" + rectTop + ",rectBottom:" + rectBottom);
            if ("Entrance".equals(pesetClassName)) {
                c.clipRect(0, rectTop, w, rectBottom, Region.Op.DIFFERENCE);
            } else if ("Exit".equals(pesetClassName)) {
                c.clipRect(0, rectTop, w, rectBottom, Region.Op.INTERSECT);
            }
            c.save();
        }
        if (subType.equals("HORIZONTAL_OUT")) {
            // Using 1 - rate makes the band grow instead: with h = 200, rate 0 gives top = bottom
            // = 100 (empty) and rate 1 gives 0 to 200.
            float rectTop = ((h / 2.0F) * (1 - rate));
            float rectBottom = h - ((h / 2.0F) * (1 - rate));
            Log.e(TAG, "HORIZONTAL_IN rate:" + rate + ",rectTop:" + rectTop + ",rectBottom:" + rectBottom);
            if ("Entrance".equals(pesetClassName)) {
                c.clipRect(0, rectTop, w, rectBottom, Region.Op.INTERSECT);
            } else if ("Exit".equals(pesetClassName)) {
                c.clipRect(0, rectTop, w, rectBottom, Region.Op.DIFFERENCE);
            }
            c.save();
        }
        if (subType.equals("VERTICAL_OUT")) {
            // Subtracts (w / 2) * rate, so the band grows from zero width at rate 0 to the full
            // width at rate 1.
            float rectLeft = ((w / 2.0F) - ((w / 2.0F) * rate));
            float rectRight = w - rectLeft;
            float rectTop = 0;
            float rectBottom = h;
            if ("Entrance".equals(pesetClassName)) {
                c.clipRect(rectLeft, rectTop, rectRight, rectBottom, Region.Op.INTERSECT);
            } else if ("Exit".equals(pesetClassName)) {
                c.clipRect(rectLeft, rectTop, rectRight, rectBottom, Region.Op.DIFFERENCE);
            }
            c.save();
        }
    }

}
