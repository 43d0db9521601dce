/*
 * Reveals or hides an EnterAnimLayout through a staggered grid of blocks, rebuilt into one clip
 * path on each handleCanvas call. Each block widens from its left edge as rate grows, and subType
 * decides which blocks count at a given rate. Entrance clips to the blocks; Exit clips them away.
 */
package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

public class AnimJieTi extends Anim {
    private String TAG = "AnimJieTi";
    public String subType = "";
    public String pesetClassName = "";

    public AnimJieTi(EnterAnimLayout view,
                     String subType,
                     String pesetClassName) {
        super(view);
        this.subType = subType;
        this.pesetClassName = pesetClassName;
        Log.e(TAG, "AnimJieTi 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }

    float lineNum = 5;
    float timeInterval = 200;
    float rowNum = 20;//行数
    float colNum = 14;//块数
    /*按照动画时间进行划分为5份，依次出现，两两之间间隔200ms。*/
    float timePerLine = totalPaintTime - timeInterval * (lineNum - 1);


    Path path = new Path();

    @Override
    public void handleCanvas(Canvas canvas, float rate) {
        // The reused path is cleared so that blocks from the previous frame do not stay in the
        // clip.
        path.reset();
        //绘制行
        for (int row = 0; row < rowNum; row++) {
            //单数行错开半块
            float step = (row % 2 == 0 ? 0 : -((w / colNum) / 2));

            //绘制列
            for (int col = 0; col < colNum + 1; col++) {
                // Odd rows sit half a block to the left, and the extra column (colNum + 1) fills
                // the gap this leaves at the right edge. Each block is rate times its full width,
                // so with w = 700 and rate 0.5 a block is 25 wide instead of 50.
                float left = col * w / colNum + step;
                float top = row * (h / rowNum);
                float right = left + w / colNum * rate;
                float bottom = top + h / rowNum;
                if ("DOWN_LEFT".equals(subType)) {
                    if (right > w * (1 - rate)) {
                        path.addRect(left, top, right, bottom, Path.Direction.CW);
                    }
                } else if ("UP_LEFT".equals(subType)) {
                    if (top < h * rate) {
                        path.addRect(left, top, right, bottom, Path.Direction.CW);
                    }
                } else if ("DOWN_RIGHT".equals(subType)) {
                    if (bottom > h * (1 - rate)) {
                        path.addRect(left, top, right, bottom, Path.Direction.CW);
                    }
                } else if ("UP_RIGHT".equals(subType)) {
                    // UP_RIGHT keeps blocks whose right edge lies left of w*rate: with w = 700 and
                    // rate 0.5, column 6 of an even row (300 to 325) passes and column 7 (350 to
                    // 375) does not.
                    if (right < w * rate) {
                        path.addRect(left, top, right, bottom, Path.Direction.CW);
                    }
                }

            }
        }

        if ("Entrance".equals(pesetClassName)) {
            //进入
            canvas.clipPath(path);
        } else if ("Exit".equals(pesetClassName)) {
            //离开
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
        canvas.save();
    }
}
