package com.sc.wxyk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers: request timestamps, durations shown as mm:ss (or HH:mm:ss), and dates from the
 * server ("yyyy-MM-dd HH:mm:ss") turned into the forms the screens show.
 */
public class TimeUtils {

    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeString() {
        return String.valueOf(getCurrentTimeInLong());
    }

    /**
     * Milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String formateDuration(long millis) {
        // Sub-second parts are dropped and negative input shows as 00:00. Example: 3,725,000 ms is
        // 3725 s, giving "01:02:05"; 125,000 ms gives "02:05".
        long totalSeconds = Math.max(0, millis / 1000);
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        // Minutes never exceed 59 here; whole hours move to the hours field.
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    public static String getSysYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * A sign-in date as the check-in calendar keys its days: "yyyy-M-d".
     */
    public static String getDataCheckInTime(String signDate) {
        Date date = parse(signDate);
        // Null or unparsable text comes back unchanged; otherwise month and day lose their leading
        // zeros.
        return date == null ? signDate : new SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(date);
    }

    /**
     * A lesson's time as "yyyy-MM-dd HH:mm-HH:mm" (the end date is left out when it is the same day).
     */
    public static String getTimeType(String startTime, String endTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        if (start == null || end == null) {
            // If either side fails to parse, both raw strings are joined with "-".
            return startTime + "-" + endTime;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(start);
        String endDay = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(end);
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.CHINA);
        // An end on another day gets its own date written before the end time.
        String endText = day.equals(endDay) ? hm.format(end) : endDay + " " + hm.format(end);
        return day + " " + hm.format(start) + "-" + endText;
    }

    /**
     * Null for null or unparsable text; every caller falls back to the raw string.
     */
    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            // SimpleDateFormat is not thread-safe, so each call makes its own; parse(String) reads
            // from the start and ignores trailing text.
            return new SimpleDateFormat(SERVER_FORMAT, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
