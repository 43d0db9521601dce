package com.sc.base.ppt.anim.anim;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.util.Log;

import com.sc.base.ppt.anim.view.EnterAnimLayout;

/**
 * 圆形扩展：OUT从中心向外张开的圆，IN从四角向中心收拢的圆。
 */
public class AnimYuanXingKuoZhan extends Anim {
    private String TAG = "AnimYuanXingKuoZhan";
    public String subType = "";
    public String pesetClassName = "";

    public AnimYuanXingKuoZhan(EnterAnimLayout view, String subType, String pesetClassName) {
        super(view);
        this.subType = subType;
        this.pesetClassName = pesetClassName;
        Log.e(TAG, "AnimYuanXingKuoZhan 初始化 subType:" + subType + ",高度：" + h + ",宽度：" + w);
    }

    Path path = new Path();

    @Override
    public void handleCanvas(Canvas canvas, float rate) {
        // 半径到对角线一半时圆盖住整个view
        float maxRadius = (float) Math.sqrt(w * w + h * h) / 2.0F;
        path.reset();
        if ("OUT".equals(subType)) {
            path.addCircle(w / 2.0F, h / 2.0F, maxRadius * rate, Path.Direction.CW);
            if ("Entrance".equals(pesetClassName)) {
                canvas.clipPath(path);
            } else if ("Exit".equals(pesetClassName)) {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
            }
        } else if ("IN".equals(subType)) {
            path.addCircle(w / 2.0F, h / 2.0F, maxRadius * (1 - rate), Path.Direction.CW);
            if ("Entrance".equals(pesetClassName)) {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
            } else if ("Exit".equals(pesetClassName)) {
                canvas.clipPath(path);
            }
        }
    }
}
