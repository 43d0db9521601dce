/*
 * Paints the whole canvas white, then clips it to a grid of cells that widen with rate, odd rows
 * offset by half a cell, giving a staggered checkerboard reveal or hide. handleCanvas rebuilds the
 * shared path from the w and h inherited from Anim on every call, clips to it for Entrance or
 * removes it for Exit, then calls save.
 */
package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

public class AnimShanGuang extends Anim {
    public String subType = "";
    private String TAG = "AnimShanGuang";
    public String pesetClassName = "";

    public AnimShanGuang(EnterAnimLayout aView, String aSubType, String aPesetClassName) {
        super(aView);
        subType = aSubType;
        Log.e(TAG, "AnimShanGuang 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
        pesetClassName = aPesetClassName;

    }

    /**
     * Reset at the start of each branch so only the current frame's cells are in the clip.
     */
    Path path = new Path();
    float rowNum = 10;
    float colNum = 7;

    @Override
    public void handleCanvas(Canvas c, float rate) {
        // The fill comes before any clip, so it covers the full canvas whatever subType or
        // pesetClassName hold.
        c.drawColor(Color.WHITE);
        if (subType.equals("ACROSS")) {
            path.reset();
            for (int i = 0; i < rowNum; i++) {

                float offSetX = 0;
                if (i % 2 == 0) {
                    offSetX = 0;
                } else {
                    offSetX = -((w / colNum) / 2);
                }
                // One extra cell per row fills the gap the half-cell shift opens at the right:
                // with w = 700 odd rows start cells at -50 through 650.
                for (int j = 0; j < colNum + 1; j++) {
                    float startX = ((j * w) / colNum) + offSetX;
                    float startY = (h / rowNum) * i;
                    // At rate 0 every cell has zero width, so Entrance shows nothing; at rate 1
                    // cells tile their rows.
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

            // This branch walks rows along w and columns along h.
            float rowNum = 10;
            float colNum = 7;
            path.reset();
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
