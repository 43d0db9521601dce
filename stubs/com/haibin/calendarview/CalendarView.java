// Stand-in for haibin's CalendarView: a month calendar drawn in one view (a title with the previous and
// next month on its sides, the week days, six weeks of days) with one selected day; tapping a day
// selects it and reports it to the OnCalendarSelectListener.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class CalendarView extends View {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float titleHeight;
    private final float weekHeight;
    private final float rowHeight;
    private int year;
    private int month;
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes are not read, so sizes and colours are fixed here, unlike the library, which
     * styles the calendar from them.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleHeight = dp(44);
        weekHeight = dp(30);
        rowHeight = dp(44);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(15));
        selectPaint.setColor(0xFFFF7F00);
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        year = selected.getYear();
        month = selected.getMonth();
    }

    /** Selects the given day (month 1-12) and shows its month. */
    public void scrollToCalendar(int year, int month, int day) {
        selected = new Calendar(year, month, day);
        this.year = year;
        this.month = month;
        invalidate();
        if (listener != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    /** The listener is told of the current selection at once. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    private Calendar dayAt(int row, int column) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.add(java.util.Calendar.DAY_OF_MONTH, row * 7 + column - (calendar.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        return new Calendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private void moveMonth(int offset) {
        int months = year * 12 + month - 1 + offset;
        year = months / 12;
        month = months % 12 + 1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (titleHeight + weekHeight + 6 * rowHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(0xFF333333);
        // The title row with month arrows belongs only to this stub. The library's CalendarView
        // has no such title and pages months by swiping.
        canvas.drawText("‹", cell / 2, titleHeight / 2 - baseline, textPaint);
        canvas.drawText(year + "年" + month + "月", getWidth() / 2f, titleHeight / 2 - baseline, textPaint);
        canvas.drawText("›", getWidth() - cell / 2, titleHeight / 2 - baseline, textPaint);
        textPaint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2, titleHeight + weekHeight / 2 - baseline, textPaint);
        }
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 7; column++) {
                Calendar day = dayAt(row, column);
                float cx = cell * column + cell / 2;
                float cy = titleHeight + weekHeight + rowHeight * row + rowHeight / 2;
                boolean isSelected = day.getYear() == selected.getYear() && day.getMonth() == selected.getMonth() && day.getDay() == selected.getDay();
                if (isSelected) {
                    canvas.drawCircle(cx, cy, Math.min(cell, rowHeight) * 0.4f, selectPaint);
                }
                textPaint.setColor(isSelected ? 0xFFFFFFFF : day.getMonth() == month ? 0xFF333333 : 0xFFCCCCCC);
                canvas.drawText(String.valueOf(day.getDay()), cx, cy - baseline, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float cell = getWidth() / 7f;
        float y = event.getY();
        if (y < titleHeight) {
            if (event.getX() < cell) {
                moveMonth(-1);
            } else if (event.getX() > getWidth() - cell) {
                moveMonth(1);
            }
        } else if (y >= titleHeight + weekHeight) {
            int row = Math.min(5, (int) ((y - titleHeight - weekHeight) / rowHeight));
            int column = Math.min(6, (int) (event.getX() / cell));
            selected = dayAt(row, column);
            year = selected.getYear();
            month = selected.getMonth();
            invalidate();
            if (listener != null) {
                listener.onCalendarSelect(selected, true);
            }
        }
        return true;
    }

    private float dp(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnCalendarSelectListener {
        /** A tapped day outside the calendar's range; this calendar has no range, so it is not called. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
