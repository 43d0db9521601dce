/*
 * Draws one day cell of the check-in calendar. refreshContent sets the label and color for today,
 * then the selection background and text color, then the check-in marker, in that order, so later
 * steps can override the text color an earlier one set. copy gives the calendar a new cell built
 * from the same context and layout.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;
import com.sc.wxyk.R;

/**
 * 签到日历item infoView
 */

public class CheckInCustomDayView extends DayView {

    /**
     * Created with the view and compared with each day's date, by equals in renderToday and
     * renderSelect and by toString in renderMarker.
     */
    private final CalendarDate today = new CalendarDate();

    private final ImageView marker;
    private final TextView dateTv;
    private final View selectedBackground;
    private final View todayBackground;

    public CheckInCustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateTv = (TextView) findViewById(R.id.date);
        marker = (ImageView) findViewById(R.id.maker);
        selectedBackground = findViewById(R.id.selected_background);
        todayBackground = findViewById(R.id.today_background);
    }

    @Override
    public void refreshContent() {
        renderToday(day.getDate());
        renderSelect(day.getState());
        renderMarker(day.getDate(), day.getState());
        super.refreshContent();
    }

    /**
     * 设置addMarker
     **/
    private void renderMarker(CalendarDate date, State state) {
        // Mark data is keyed by the date's string form. A marked day shows the marker only if it
        // is neither selected nor today, and then its text takes the main color; the marker is
        // enabled only when the stored value is "0".
        if (Utils.loadMarkData().containsKey(date.toString())) {
            if (state != State.SELECT && !date.toString().equals(today.toString())) {
                marker.setVisibility(View.VISIBLE);
                marker.setEnabled(Utils.loadMarkData().get(date.toString()).equals("0"));
                dateTv.setTextColor(getResources().getColor(R.color.main_color));
            } else {//选中
                marker.setVisibility(View.GONE);
            }
        } else {//没有mark
            marker.setVisibility(View.GONE);
        }
    }

    /**
     * 选中时设置
     **/
    private void renderSelect(State state) {
        if (state == State.SELECT) {
            selectedBackground.setVisibility(View.VISIBLE);
            if (day.getDate().equals(today)) {
                dateTv.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                dateTv.setTextColor(getResources().getColor(R.color.col_333333));
            }
        } else {
            // Days from the neighbouring months get white text and other unselected days get
            // col_333333, so every branch sets a color.
            if (state == State.NEXT_MONTH || state == State.PAST_MONTH) {
                selectedBackground.setVisibility(View.GONE);
                dateTv.setTextColor(getResources().getColor(R.color.white));
            } else {
                selectedBackground.setVisibility(View.GONE);
                dateTv.setTextColor(getResources().getColor(R.color.col_333333));
            }
        }
    }


    /**
     * 判断是不是今天的日期
     **/
    private void renderToday(CalendarDate date) {
        // A null date leaves the label as it was. Today is shown as "今" instead of its number, and
        // the today background stays hidden in both branches.
        if (date != null) {
            if (date.equals(today)) {
                dateTv.setText("今");
                todayBackground.setVisibility(View.GONE);
                dateTv.setTextColor(getResources().getColor(R.color.col_5282ea));
            } else {
                String todayStr = "" + date.day;
                dateTv.setText(todayStr);
                todayBackground.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public IDayRenderer copy() {
        return new CheckInCustomDayView(context, layoutResource);
    }
}
