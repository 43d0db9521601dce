/*
 * Clips an image view's drawing to a circle or a rounded rectangle. The setters store the shape
 * and repaint, and onDraw rebuilds the clip path from the current size before the image view draws
 * inside it.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形（type 0）或圆角矩形（type 1，圆角为roundRadius px）显示的图片。
 */
public class RoundImageView extends AppCompatImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int type = TYPE_CIRCLE;
    private int roundRadius = 10;
    private final Path clip = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so a new size, type or radius takes effect; any type other than
        // TYPE_CIRCLE gets the rounded rectangle.
        clip.reset();
        if (type == TYPE_CIRCLE) {
            // The circle is centered on the shorter side, so a 200x100 view clips to radius 50
            // around (100, 50).
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(0, 0, getWidth(), getHeight(), roundRadius, roundRadius, Path.Direction.CW);
        }
        // Restored afterwards so the clip applies only to the image.
        int count = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
