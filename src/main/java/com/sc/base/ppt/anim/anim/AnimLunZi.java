package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

/**
 * 轮子：从中心画出的扇形按顺时针扫开。subType为WHEEL_n，n是轮辐数（没有数字时为1）。
 */
public class AnimLunZi extends Anim {
    private String TAG = "AnimLunZi";
    public String subType = "";
    public String pesetClassName = "";

    int spokes = 1;
    Path path = new Path();
    RectF oval = new RectF();

    public AnimLunZi(EnterAnimLayout view, String subType, String pesetClassName) {
        super(view);
        this.subType = subType;
        this.pesetClassName = pesetClassName;
        String num = subType == null ? "" : subType.replaceAll("\\D", "");
        if (!num.isEmpty()) {
            spokes = Math.max(1, Integer.parseInt(num));
        }
        Log.e(TAG, "AnimLunZi 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }

    @Override
    public void handleCanvas(Canvas canvas, float rate) {
        float radius = (float) Math.sqrt(w * w + h * h) / 2.0F;
        oval.set(w / 2.0F - radius, h / 2.0F - radius, w / 2.0F + radius, h / 2.0F + radius);
        path.reset();
        float sector = 360F / spokes;
        for (int i = 0; i < spokes; i++) {
            path.moveTo(w / 2.0F, h / 2.0F);
            // arcTo takes the sweep mod 360, so a full turn stays just below it
            path.arcTo(oval, -90 + sector * i, Math.min(sector * rate, 359.9F));
            path.close();
        }
        if ("Entrance".equals(pesetClassName)) {
            canvas.clipPath(path);
        } else if ("Exit".equals(pesetClassName)) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
    }
}
