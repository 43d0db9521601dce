// Stand-in for ldf calendar's OnSelectDateListener: a tap on a day; offset -1/1 when it belongs to the
// previous/next month.
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    void onSelectOtherMonth(int offset);
}
