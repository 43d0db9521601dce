// Part of the ldf calendar stand-in: one day cell of a month page, its date and state.
package com.ldf.calendar.model;

import com.ldf.calendar.component.State;

public class Day {

    private final CalendarDate date;
    private final State state;

    public Day(CalendarDate date, State state) {
        this.date = date;
        this.state = state;
    }

    public CalendarDate getDate() {
        return date;
    }

    public State getState() {
        return state;
    }
}
