// Stand-in for haibin's CalendarView Calendar: a day (year, month 1-12, day).
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * There is no equals here, unlike the library's Calendar, which compares year, month and day.
 */
public class Calendar implements Serializable {

    private final int year;
    private final int month;
    private final int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
