// Stand-in for ldf calendar's DayView: a day renderer made from a layout; subclasses set up its views in
// refreshContent from the current day, and the view is then drawn into the month page's cell.
package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.Day;

public abstract class DayView extends RelativeLayout implements IDayRenderer {

    protected Day day;
    protected Context context;
    protected int layoutResource;
    private int cellWidth;
    private int cellHeight;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Lays the view out at the cell size; subclasses update their views first, then call this. */
    @Override
    public void refreshContent() {
        measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void drawDay(Canvas canvas, Day day, int left, int top, int width, int height) {
        this.day = day;
        cellWidth = width;
        cellHeight = height;
        refreshContent();
        canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restore();
    }
}
