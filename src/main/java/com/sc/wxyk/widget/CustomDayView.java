/*
 * Renders one day cell of a calendar: the day number, a background for today, a background for the
 * selected day and an optional marker. refreshContent runs three render steps in a fixed order and
 * then the base refresh. renderToday sets the text and the today background. renderSelect then
 * sets the selection background and text colour, overriding the colour renderToday chose.
 * renderMarker decides the marker from the mark data in Utils.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;
import com.sc.wxyk.R;

public class CustomDayView extends DayView {

    private ImageView marker;
    private TextView dateTv;
    /**
     * Built once when the cell is created. It is compared with equals in renderToday and
     * renderSelect, but by string form in renderMarker.
     */
    private final CalendarDate today = new CalendarDate();
    private View selectedBackground;
    private View todayBackground;

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateTv = (TextView) findViewById(R.id.date);
        marker = (ImageView) findViewById(R.id.maker);
        selectedBackground = findViewById(R.id.selected_background);
        todayBackground = findViewById(R.id.today_background);
    }

    @Override
    public void refreshContent() {
        // Order matters: renderSelect runs after renderToday, so its colour wins. For example, a
        // next-month day equal to today still ends up with grey text.
        renderToday(day.getDate());
        renderSelect(day.getState());
        renderMarker(day.getDate(), day.getState());
        super.refreshContent();
    }

    private void renderMarker(CalendarDate date, State state) {
        // Mark data is keyed by the date's string form. A marked date shows the marker only when
        // it is neither selected nor today. A value of "0" enables the marker, and any other value
        // disables it.
        if (Utils.loadMarkData().containsKey(date.toString())) {
            if (state != State.SELECT && !date.toString().equals(today.toString())) {
                marker.setVisibility(VISIBLE);
                if (Utils.loadMarkData().get(date.toString()).equals("0")) {
                    marker.setEnabled(true);
                } else {
                    marker.setEnabled(false);
                }
            } else {
                marker.setVisibility(GONE);
            }
        } else {
            marker.setVisibility(GONE);
        }
    }

    private void renderSelect(State state) {
        // Selected: the background is shown, and the text is the blue colour for today and white
        // otherwise.
        if (state == State.SELECT) {
            selectedBackground.setVisibility(View.VISIBLE);
            if (day.getDate().equals(today)) {
                dateTv.setTextColor(getResources().getColor(R.color.col_3e83e5));
            } else {
                dateTv.setTextColor(getResources().getColor(R.color.white));
            }
        } else if (state == State.NEXT_MONTH || state == State.PAST_MONTH) {
            selectedBackground.setVisibility(View.GONE);
            dateTv.setTextColor(Color.parseColor("#d5d5d5"));
        } else {
            selectedBackground.setVisibility(View.GONE);
            if (day.getDate().equals(today)) {
                dateTv.setTextColor(getResources().getColor(R.color.col_3e83e5));
            } else {
                dateTv.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }


    private void renderToday(CalendarDate date) {
        // With no date, the cell keeps its previous text and today background.
        if (date == null) {
            return;
        }
        if (date.equals(today)) {
            dateTv.setText(today.getDay() + "");
            todayBackground.setVisibility(VISIBLE);
            dateTv.setTextColor(getResources().getColor(R.color.col_3e83e5));
        } else {
            dateTv.setText(date.day + "");
            todayBackground.setVisibility(View.GONE);

        }
    }

    @Override
    public IDayRenderer copy() {
        // Builds a fresh cell with the same context and layout instead of returning this one, so
        // the copy holds its own views.
        return new CustomDayView(context, layoutResource);
    }

}
