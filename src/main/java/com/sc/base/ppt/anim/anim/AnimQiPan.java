/*
 * Clips the canvas to a grid of cells that widen with rate, with odd rows shifted by half a cell,
 * so content appears or disappears in a staggered checkerboard. handleCanvas rebuilds the shared
 * path on each call from the w and h inherited from Anim, then clips to it for Entrance or cuts it
 * out for Exit and calls save.
 */
package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

public class AnimQiPan extends Anim {
    public String subType = "";
    private String TAG = "AnimQiPan";
    public String pesetClassName = "";

    public AnimQiPan(EnterAnimLayout aView, String aSubType, String aPesetClassName) {
        super(aView);
        subType = aSubType;
        pesetClassName = aPesetClassName;
        Log.e(TAG, "AnimQiPan 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }

    /**
     * Grid size used by ACROSS; VERTICAL declares local copies with the same values.
     */
    float rowNum = 10;
    float colNum = 7;
    /**
     * Reused across calls; reset before each rebuild so cells from earlier rates do not pile up in
     * the clip.
     */
    Path path = new Path();

    @Override
    public void handleCanvas(Canvas c, float rate) {
        if (subType.equals("ACROSS")) {
            path.reset();
            for (int i = 0; i < rowNum; i++) {

                // odd rows are shifted by half a cell to form the checkerboard
                float offSetX = 0;
                if (i % 2 == 0) {
                    offSetX = 0;
                } else {
                    offSetX = -((w / colNum) / 2);
                }
                // Each row gets colNum + 1 cells so the half-cell shift still reaches the right
                // edge: with w = 700 an odd row starts cells at -50, 50, ..., 650.
                for (int j = 0; j < colNum + 1; j++) {
                    float startX = ((j * w) / colNum) + offSetX;
                    float startY = (h / rowNum) * i;
                    // A cell widens from its left edge by its pitch times rate: at rate 0.5 a
                    // 100-wide cell covers only its left 50.
                    float toX = startX + (w / colNum) * rate;
                    float toY = startY + (h / rowNum);
                    path.addRect(startX, startY, toX,
                            toY, Path.Direction.CW);
                }

            }

            if ("Entrance".equals(pesetClassName)) {
                c.clipPath(path);
            } else if ("Exit".equals(pesetClassName)) {
                c.clipPath(path, Region.Op.DIFFERENCE);
            }
            c.save();
        } else if (subType.equals("VERTICAL")) {

            float rowNum = 10;
            float colNum = 7;
            path.reset();
            // Rows here step along w and columns along h.
            for (int i = 0; i < rowNum; i++) {

                float offSetX = 0;
                if (i % 2 == 0) {
                    offSetX = 0;
                } else {
                    offSetX = -((h / colNum) / 2);
                }
                for (int j = 0; j < colNum + 1; j++) {
                    float startX = ((j * h) / colNum) + offSetX;
                    float startY = (w / rowNum) * i;
                    float toX = startX + (h / colNum) * rate;
                    float toY = startY + (w / rowNum);
                    path.addRect(startY, toX,
                            toY, startX, Path.Direction.CW);
                }

            }

            if ("Entrance".equals(pesetClassName)) {
                c.clipPath(path);
            } else if ("Exit".equals(pesetClassName)) {
                c.clipPath(path, Region.Op.DIFFERENCE);
            }
            c.save();
        }
    }
}
