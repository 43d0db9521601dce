package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

/**
 * 扇形展开（楔入）：从顶部中线向左右两侧同时展开的扇形。
 */
public class AnimShanXingZhanKai extends Anim {
    private String TAG = "AnimShanXingZhanKai";
    public String subType = "";
    public String pesetClassName = "";

    Path path = new Path();
    RectF oval = new RectF();

    public AnimShanXingZhanKai(EnterAnimLayout view, String subType, String pesetClassName) {
        super(view);
        this.subType = subType;
        this.pesetClassName = pesetClassName;
        Log.e(TAG, "AnimShanXingZhanKai 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }

    @Override
    public void handleCanvas(Canvas canvas, float rate) {
        float radius = (float) Math.sqrt(w * w + h * h) / 2.0F;
        oval.set(w / 2.0F - radius, h / 2.0F - radius, w / 2.0F + radius, h / 2.0F + radius);
        path.reset();
        path.moveTo(w / 2.0F, h / 2.0F);
        // 以12点方向为中线，两侧各展开180°*rate
        // arcTo takes the sweep mod 360, so a full turn stays just below it
        path.arcTo(oval, -90 - 180 * rate, Math.min(360 * rate, 359.9F));
        path.close();
        if ("Entrance".equals(pesetClassName)) {
            canvas.clipPath(path);
        } else if ("Exit".equals(pesetClassName)) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
    }
}
