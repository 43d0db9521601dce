/*
 * Draws a ring progress indicator with the percentage in its middle. setProgress clamps the value
 * and repaints, and onDraw sizes the ring, its stroke and the text from the view's shorter side on
 * every pass.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0到100），中间显示百分比。
 */
public class RoundProgressBar extends View {
    private int progress;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.parseColor("#2D9DFF"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 shows as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        ringPaint.setStrokeWidth(stroke);
        // Inset by half the stroke so the thick line stays inside the square: a 200x200 view gets
        // a stroke of 20 and an oval from 10 to 190.
        oval.set((getWidth() - size) / 2 + stroke / 2, (getHeight() - size) / 2 + stroke / 2,
                (getWidth() + size) / 2 - stroke / 2, (getHeight() + size) / 2 - stroke / 2);
        ringPaint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#2D9DFF"));
        // Starts at the top (-90 degrees) and sweeps clockwise by the percentage of a full turn,
        // so 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, ringPaint);
        textPaint.setTextSize(size / 4f);
        // Shifting the baseline by half of ascent plus descent centers the text vertically.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
