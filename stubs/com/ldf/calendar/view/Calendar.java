// Stand-in for ldf calendar's Calendar: one month page, six weeks of day cells (Sunday first) drawn by a
// day renderer; a tap selects a day and tells the OnSelectDateListener.
package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.model.Day;

public class Calendar extends View {

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final CalendarViewAdapter adapter;
    private final IDayRenderer renderer;
    private CalendarDate seedDate = new CalendarDate();

    public Calendar(Context context, CalendarViewAdapter adapter, IDayRenderer renderer) {
        super(context);
        this.adapter = adapter;
        this.renderer = renderer;
    }

    /** A date in the month this page shows. */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public void showMonth(CalendarDate seed) {
        seedDate = seed;
        invalidate();
    }

    /** The date in cell (row, column). */
    private CalendarDate dateAt(int row, int column) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(seedDate.year, seedDate.month - 1, 1);
        int firstColumn = calendar.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        calendar.add(java.util.Calendar.DAY_OF_MONTH, row * COLUMNS + column - firstColumn);
        return new CalendarDate(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1,
                calendar.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private int monthOffset(CalendarDate date) {
        return Integer.compare(date.year * 12 + date.month, seedDate.year * 12 + seedDate.month);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / COLUMNS * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellWidth = getWidth() / COLUMNS;
        int cellHeight = getHeight() / ROWS;
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                CalendarDate date = dateAt(row, column);
                int offset = monthOffset(date);
                State state = offset < 0 ? State.PAST_MONTH : offset > 0 ? State.NEXT_MONTH
                        : date.equals(adapter.getSelectedDate()) ? State.SELECT : State.CURRENT_MONTH;
                renderer.drawDay(canvas, new Day(date, state), column * cellWidth, row * cellHeight, cellWidth, cellHeight);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Any ACTION_UP selects a day here, even after a drag; the library selects only when the
        // finger moved less than the touch slop.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = Math.min(COLUMNS - 1, (int) (event.getX() / (getWidth() / COLUMNS)));
            int row = Math.min(ROWS - 1, (int) (event.getY() / (getHeight() / ROWS)));
            CalendarDate date = dateAt(row, column);
            adapter.select(date, monthOffset(date));
            return true;
        }
        return super.onTouchEvent(event);
    }
}
