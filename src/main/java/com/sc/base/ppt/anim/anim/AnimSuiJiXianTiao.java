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
 * 随机线条：view分成很多细条，按随机顺序逐条出现。HORIZONTAL为横条，VERTICAL为竖条。
 */
public class AnimSuiJiXianTiao extends Anim {
    private String TAG = "AnimSuiJiXianTiao";
    public String subType = "";
    public String pesetClassName = "";

    int lineNum = 50;
    /**
     * 各条出现的顺序，建动画时打乱一次。
     */
    List<Integer> order = new ArrayList<>();
    Path path = new Path();

    public AnimSuiJiXianTiao(EnterAnimLayout view, String subType, String pesetClassName) {
        super(view);
        this.subType = subType;
        this.pesetClassName = pesetClassName;
        for (int i = 0; i < lineNum; i++) {
            order.add(i);
        }
        Collections.shuffle(order);
        Log.e(TAG, "AnimSuiJiXianTiao 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }

    @Override
    public void handleCanvas(Canvas canvas, float rate) {
        path.reset();
        int shown = (int) (lineNum * rate);
        for (int i = 0; i < shown; i++) {
            int line = order.get(i);
            if ("VERTICAL".equals(subType)) {
                float left = w / lineNum * line;
                path.addRect(left, 0, left + w / lineNum, h, Path.Direction.CW);
            } else {
                float top = h / lineNum * line;
                path.addRect(0, top, w, top + h / lineNum, Path.Direction.CW);
            }
        }
        if ("Entrance".equals(pesetClassName)) {
            canvas.clipPath(path);
        } else if ("Exit".equals(pesetClassName)) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
    }
}
