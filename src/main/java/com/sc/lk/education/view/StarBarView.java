/*
 * Shows a five-star rating that the user can set by tapping or dragging. Each touch turns the x
 * position into a whole number of stars, stores it through setStarMark and reports it to the
 * listener only when it changes. setStarMark also accepts fractions from code, and onDraw then
 * paints the star holding the fraction partly filled. When intercept is set, touches are passed on
 * and the mark only changes through setStarMark.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sc.lk.education.inface.ReturnStarNumListen;

/**
 * 五星评分：点击或滑动选择整颗星数并回调；setIntercept(true)后只能看不能改。
 */
public class StarBarView extends View {
    private static final int STAR_COUNT = 5;

    private float starMark;
    private boolean intercept;
    private ReturnStarNumListen starNumListen;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#D8D8D8"));
    }

    public void setStarNumListen(ReturnStarNumListen listen) {
        starNumListen = listen;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public float getStarMark() {
        return starMark;
    }

    public void setStarMark(float mark) {
        // Kept within 0 to 5 but not rounded, so 3.5 draws three and a half stars.
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 24dp and the width five times the height: at density 2 that is 48
        // px high and 240 px wide, unless the parent's specs say otherwise.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int height = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(resolveSize(height * STAR_COUNT, widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to other views; a zero width would make the cell size
        // zero in the division below.
        if (intercept || getWidth() == 0) {
            return false;
        }
        // Rounded up to the cell the finger is in: with 48 px cells, x = 100 gives 2.08 and so 3
        // stars.
        float mark = (float) Math.ceil(event.getX() / (getWidth() / (float) STAR_COUNT));
        // A touch at the far left still gives one star, and a drag past the right edge gives five.
        mark = Math.max(1, Math.min(STAR_COUNT, mark));
        // Drags that stay within one cell cause no repaint and no callback.
        if (mark != starMark) {
            setStarMark(mark);
            if (starNumListen != null) {
                starNumListen.returnStarNum(this, starMark);
            }
        }
        // Consuming the down event keeps the move events coming, so dragging updates the mark.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STAR_COUNT;
        // Star radius is 45% of the smaller of cell width and height, leaving a gap between stars.
        float radius = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(cell * i + cell / 2, getHeight() / 2f, radius);
            canvas.drawPath(star, emptyPaint);
            // Each star is drawn empty first, and the filled color is drawn over it through a
            // clip.
            if (starMark > i) {
                float part = Math.min(1, starMark - i);
                int count = canvas.save();
                // The clip runs from the star's left edge across part of its 2*radius width: for a
                // mark of 3.5, star index 3 gets part 0.5 and is filled up to its center.
                canvas.clipRect(cell * i + cell / 2 - radius, 0, cell * i + cell / 2 - radius + 2 * radius * part, getHeight());
                canvas.drawPath(star, fillPaint);
                canvas.restoreToCount(count);
            }
        }
    }

    private void buildStar(float cx, float cy, float r) {
        star.reset();
        // Ten points alternate between the outer radius and 0.4 of it, 36 degrees apart, making
        // five tips and five inner corners.
        for (int i = 0; i < 10; i++) {
            // The -90 degree offset puts the first tip straight up.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float len = i % 2 == 0 ? r : r * 0.4f;
            float x = (float) (cx + len * Math.cos(angle));
            float y = (float) (cy + len * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
