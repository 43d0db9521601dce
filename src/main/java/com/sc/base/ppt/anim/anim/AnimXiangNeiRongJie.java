package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 溶解：view分成小方块，按随机顺序逐块出现（退出时逐块消失）。
 */
public class AnimXiangNeiRongJie extends Anim {
    private String TAG = "AnimXiangNeiRongJie";
    public String subType = "";
    public String pesetClassName = "";

    int rowNum = 16;
    int colNum = 16;
    List<Integer> order = new ArrayList<>();
    Path path = new Path();

    public AnimXiangNeiRongJie(EnterAnimLayout view, String subType, String pesetClassName) {
        super(view);
        this.subType = subType;
        this.pesetClassName = pesetClassName;
        for (int i = 0; i < rowNum * colNum; i++) {
            order.add(i);
        }
        Collections.shuffle(order);
        Log.e(TAG, "AnimXiangNeiRongJie 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }

    @Override
    public void handleCanvas(Canvas canvas, float rate) {
        path.reset();
        float cellW = w / colNum;
        float cellH = h / rowNum;
        int shown = (int) (rowNum * colNum * rate);
        for (int i = 0; i < shown; i++) {
            int cell = order.get(i);
            float left = cell % colNum * cellW;
            float top = cell / colNum * cellH;
            path.addRect(left, top, left + cellW, top + cellH, Path.Direction.CW);
        }
        if ("Entrance".equals(pesetClassName)) {
            canvas.clipPath(path);
        } else if ("Exit".equals(pesetClassName)) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
    }
}
