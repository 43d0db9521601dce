package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

/**
 * 百叶窗：view分成若干条，每条同时按进度展开。HORIZONTAL为横条，VERTICAL为竖条。
 */
public class AnimBaiYeChuang extends Anim {
    private String TAG = "AnimBaiYeChuang";
    public String subType = "";
    public String pesetClassName = "";

    public AnimBaiYeChuang(EnterAnimLayout view, String subType, String pesetClassName) {
        super(view);
        this.subType = subType;
        this.pesetClassName = pesetClassName;
        Log.e(TAG, "AnimBaiYeChuang 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }

    float lineNum = 6;
    Path path = new Path();

    @Override
    public void handleCanvas(Canvas canvas, float rate) {
        path.reset();
        for (int i = 0; i < lineNum; i++) {
            if ("HORIZONTAL".equals(subType)) {
                float top = h / lineNum * i;
                path.addRect(0, top, w, top + h / lineNum * rate, Path.Direction.CW);
            } else if ("VERTICAL".equals(subType)) {
                float left = w / lineNum * i;
                path.addRect(left, 0, left + w / lineNum * rate, h, Path.Direction.CW);
            }
        }
        if ("Entrance".equals(pesetClassName)) {
            canvas.clipPath(path);
        } else if ("Exit".equals(pesetClassName)) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
    }
}
