// Stand-in for gelitenight's WaveView: a circle or square filled with water to a level, its surface two
// sine waves (behind and front colours), with an optional border. A helper animates the level and the
// horizontal shift of the waves.
package com.gelitenight.waveview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

    public enum ShapeType {
        CIRCLE, SQUARE
    }

    private static final float AMPLITUDE_RATIO = 0.05f;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final Path wave = new Path();
    private ShapeType shapeType = ShapeType.CIRCLE;
    private int behindWaveColor = 0x2881C4E5;
    private int frontWaveColor = 0x3C81C4E5;
    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        this.behindWaveColor = behindWaveColor;
        this.frontWaveColor = frontWaveColor;
        invalidate();
    }

    /** How full the shape is, 0 (empty) to 1 (full). */
    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    /** Horizontal phase of the waves as a share of one wavelength, 0 to 1. */
    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    /**
     * Waves are drawn on every pass here, unlike the library's WaveView, which draws them only
     * after setShowWave(true).
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float border = borderPaint.getStrokeWidth();
        clip.reset();
        if (shapeType == ShapeType.CIRCLE) {
            clip.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f - border, Path.Direction.CW);
        } else {
            clip.addRect(border, border, width - border, height - border, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clip);
        drawWave(canvas, width, height, waveShiftRatio + 0.25f, behindWaveColor);
        drawWave(canvas, width, height, waveShiftRatio, frontWaveColor);
        canvas.restore();
        if (border > 0) {
            if (shapeType == ShapeType.CIRCLE) {
                canvas.drawCircle(width / 2f, height / 2f, (Math.min(width, height) - border) / 2f, borderPaint);
            } else {
                canvas.drawRect(border / 2, border / 2, width - border / 2, height - border / 2, borderPaint);
            }
        }
    }

    private void drawWave(Canvas canvas, int width, int height, float shift, int color) {
        float level = height * (1 - waterLevelRatio);
        float amplitude = height * AMPLITUDE_RATIO;
        wave.reset();
        wave.moveTo(0, height);
        for (int x = 0; x <= width; x += 2) {
            double angle = 2 * Math.PI * ((double) x / width + shift);
            wave.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        wave.lineTo(width, height);
        wave.close();
        wavePaint.setColor(color);
        canvas.drawPath(wave, wavePaint);
    }
}
