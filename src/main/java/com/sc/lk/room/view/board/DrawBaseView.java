/*
 * Base view for board items. It draws a shared dashed black rectangle around itself when marked
 * selected, and it gives subclasses the current size of their parent so they can convert between
 * pixels and ratios.
 */
package com.sc.lk.room.view.board;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class DrawBaseView extends View {

    public static final int BORD_WIDTH = 5;

    /**
     * One Paint shared by every instance and set up once in the static block below, so changing it
     * affects all board items at once.
     */
    private static final Paint boardPaint = new Paint();

    static {
        boardPaint.setStyle(Paint.Style.STROKE);
        boardPaint.setColor(Color.BLACK);
        boardPaint.setStrokeWidth(BORD_WIDTH);
        boardPaint.setAntiAlias(true);

        PathEffect mEffects = new DashPathEffect(new float[]{10, 10}, 0);
        boardPaint.setPathEffect(mEffects);
    }

    protected boolean isDrawSelected;

    public DrawBaseView(Context context) {
        super(context);
    }

    public DrawBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawSelected(boolean drawSelected) {
        isDrawSelected = drawSelected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isDrawSelected) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), boardPaint);
        }
    }

    /**
     * Returns {width, height} of the parent, and both stay 0 while the view has no parent.
     */
    protected int[] getParentSize() {
        int[] parentSize = new int[2];
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parentSize[0] = parent.getWidth();
            parentSize[1] = parent.getHeight();
        }
        return parentSize;
    }
}
