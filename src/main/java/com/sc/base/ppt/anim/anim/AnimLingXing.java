package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

/**
 * 菱形：OUT从中心张开的菱形，IN从四周向中心收拢的菱形。
 */
public class AnimLingXing extends Anim {
    private String TAG = "AnimLingXing";
    public String subType = "";
    public String pesetClassName = "";

    public AnimLingXing(EnterAnimLayout view, String subType, String pesetClassName) {
        super(view);
        this.subType = subType;
        this.pesetClassName = pesetClassName;
        Log.e(TAG, "AnimLingXing 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }

    Path path = new Path();

    @Override
    public void handleCanvas(Canvas canvas, float rate) {
        // 半对角线为宽、高时菱形正好盖住整个view
        float scale = "IN".equals(subType) ? 1 - rate : rate;
        float halfW = w * scale;
        float halfH = h * scale;
        path.reset();
        path.moveTo(w / 2.0F, h / 2.0F - halfH);
        path.lineTo(w / 2.0F + halfW, h / 2.0F);
        path.lineTo(w / 2.0F, h / 2.0F + halfH);
        path.lineTo(w / 2.0F - halfW, h / 2.0F);
        path.close();
        if ("OUT".equals(subType)) {
            if ("Entrance".equals(pesetClassName)) {
                canvas.clipPath(path);
            } else if ("Exit".equals(pesetClassName)) {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
            }
        } else if ("IN".equals(subType)) {
            if ("Entrance".equals(pesetClassName)) {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
            } else if ("Exit".equals(pesetClassName)) {
                canvas.clipPath(path);
            }
        }
    }
}
