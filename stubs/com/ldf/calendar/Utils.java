// Stand-in for ldf calendar's Utils: the day marks (date string -> mark) shown by the day views.
package com.ldf.calendar;

import java.util.HashMap;

public final class Utils {

    private static HashMap<String, String> markData = new HashMap<>();

    /** Keys are CalendarDate.toString() values. */
    public static HashMap<String, String> loadMarkData() {
        return markData;
    }

    /**
     * Null becomes an empty map here; the library stores the argument as given.
     */
    public static void setMarkData(HashMap<String, String> data) {
        markData = data == null ? new HashMap<String, String>() : data;
    }
}
