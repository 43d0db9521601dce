/*
 * Clips an EnterAnimLayout's canvas with an oval centred on the view and sized by rate. With
 * subType IN the oval shrinks, as rate goes from 0 to 1, from one passing through the corners down
 * to the centre; with OUT it grows the other way. pesetClassName decides whether the inside or the
 * outside of the oval is kept.
 */
package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

public class AnimLianYi extends Anim {
    private String TAG = "AnimLianYi";
    public String subType = "";
    public String pesetClassName = "";

    public AnimLianYi(EnterAnimLayout view,
                      String subType,
                      String pesetClassName) {
        super(view);
        this.subType = subType;
        this.pesetClassName = pesetClassName;
    }

    /**
     * Reused on every call; each branch resets the path first, so ovals from earlier frames do not
     * stay in it.
     */
    Path path1 = new Path();
    RectF oval = new RectF();

    @Override
    public void handleCanvas(Canvas canvas, float rate) {
        if (subType.equals("IN")) {
            path1.reset();
            // The half-axes are sqrt(2)*(1-rate) times half the view size; with w = 400 and rate
            // 0.5 the oval spans about 58.6 to 341.4 across. Entrance keeps what lies outside it,
            // so the view fills in from the corners.
            oval.set((float) (1 - Math.sqrt(2) * (1 - rate)) * w / 2.0F, (float) (1 - Math.sqrt(2) * (1 - rate)) * h / 2.0F
                    , (float) (1 + (1 - rate) * Math.sqrt(2)) * w / 2.0F, (float) (1 + (1 - rate) * Math.sqrt(2)) * h / 2.0F);

            path1.addOval(oval, Path.Direction.CCW);
            path1.close();

            if ("Entrance".equals(pesetClassName)) {
                //进入
                canvas.clipPath(path1, Region.Op.DIFFERENCE);
            } else if ("Exit".equals(pesetClassName)) {
                //离开
                canvas.clipPath(path1, Region.Op.INTERSECT);
            }
            canvas.save();

        } else if (subType.equals("OUT")) {

            path1.reset();

            oval.set((float) (1 - Math.sqrt(2) * rate) * w / 2.0F, (float) (1 - Math.sqrt(2) * rate) * h / 2.0F,
                    (float) (1 + Math.sqrt(2) * rate) * w / 2.0F, (float) (1 + Math.sqrt(2) * rate) * h / 2.0F);

            Log.e(TAG, "rate*100=" + 100 * rate);
            // The clip is the oval above, whose half-axes are sqrt(2)*rate times the view's
            // half-size, so at rate 1 it encloses the corners whatever the view's size.
            path1.addOval(oval, Path.Direction.CCW);
            path1.close();


            // Entrance keeps the inside of the growing oval. Exit keeps what lies outside it.
            if ("Entrance".equals(pesetClassName)) {
                //进入
                canvas.clipPath(path1, Region.Op.INTERSECT);
            } else if ("Exit".equals(pesetClassName)) {
                //离开
                canvas.clipPath(path1, Region.Op.DIFFERENCE);
            }
            canvas.save();
        }

    }
}
