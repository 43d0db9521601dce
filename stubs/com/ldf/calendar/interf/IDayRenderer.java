// Stand-in for ldf calendar's IDayRenderer: draws one day cell of a month page.
package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.model.Day;

public interface IDayRenderer {
    void refreshContent();

    /** A fresh renderer like this one; each month page draws with its own. */
    IDayRenderer copy();

    /**
     * The library's drawDay takes only the canvas and day; the cell bounds are extra here.
     */
    void drawDay(Canvas canvas, Day day, int left, int top, int width, int height);
}
