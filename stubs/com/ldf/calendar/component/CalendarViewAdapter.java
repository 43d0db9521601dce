// Stand-in for ldf calendar's CalendarViewAdapter: the month pages of a MonthPager (three Calendar views
// reused around the current position), the selected day and the day marks.
package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.Utils;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarViewAdapter extends PagerAdapter {

    private final ArrayList<Calendar> pagers = new ArrayList<>();
    private final OnSelectDateListener onSelectDateListener;
    private final int[] shownPositions = new int[3];
    private CalendarDate selectedDate = new CalendarDate();

    /** calendarType: only month pages are made. */
    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.CalendayType calendarType, IDayRenderer dayView) {
        this.onSelectDateListener = onSelectDateListener;
        for (int i = 0; i < 3; i++) {
            pagers.add(new Calendar(context, this, dayView.copy()));
        }
    }

    public ArrayList<Calendar> getPagers() {
        return pagers;
    }

    public void setMarkData(HashMap<String, String> markData) {
        Utils.setMarkData(markData);
    }

    public CalendarDate getSelectedDate() {
        return selectedDate;
    }

    /** A tap on date; monthOffset is -1/1 when it lies in the month before/after the page. */
    public void select(CalendarDate date, int monthOffset) {
        selectedDate = date;
        for (Calendar calendar : pagers) {
            calendar.invalidate();
        }
        if (onSelectDateListener != null) {
            onSelectDateListener.onSelectDate(date);
            if (monthOffset != 0) {
                onSelectDateListener.onSelectOtherMonth(monthOffset);
            }
        }
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = pagers.get(position % pagers.size());
        shownPositions[position % pagers.size()] = position;
        CalendarDate today = new CalendarDate();
        int months = today.year * 12 + today.month - 1 + position - MonthPager.CURRENT_DAY_INDEX;
        calendar.showMonth(new CalendarDate(months / 12, months % 12 + 1, 1));
        if (calendar.getParent() instanceof ViewGroup) {
            ((ViewGroup) calendar.getParent()).removeView(calendar);
        }
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // the page may already show another month again
        if (shownPositions[position % pagers.size()] == position) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Redraws the pages, e.g. after new marks. */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (Calendar calendar : pagers) {
            calendar.invalidate();
        }
    }
}
