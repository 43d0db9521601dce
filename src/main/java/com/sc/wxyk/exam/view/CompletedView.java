/*
 * Draws a ring gauge: a full background circle, then a foreground arc whose sweep is the clamped
 * progress share of 360 degrees, starting at the top and running clockwise.
 */
package com.sc.wxyk.exam.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 正确率圆环：灰色底环上按进度(0-100)画出橙色圆弧
 */
public class CompletedView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CompletedView(Context context) {
        this(context, null);
    }

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        // Clamps to 0-100, so 150 draws a full ring and -5 draws none; invalidate then schedules
        // onDraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Centres the largest square in the view and insets it by half the stroke so the ring
        // stays inside the bounds. With a 300x200 px view and a 20 px stroke, the oval runs from
        // 60,10 to 240,190.
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        ringPaint.setColor(Color.parseColor("#E6E6E6"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#FF8513"));
        // Drawn after the background ring so it sits on top; progress 75 sweeps 270 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ringPaint);
    }
}
