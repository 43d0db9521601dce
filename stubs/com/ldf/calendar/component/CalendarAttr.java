// Stand-in for ldf calendar's CalendarAttr: the kind of calendar page (a month).
package com.ldf.calendar.component;

public class CalendarAttr {
    /**
     * Only MONTH exists here; the library also has WEEK.
     */
    public enum CalendayType {
        MONTH
    }
}
