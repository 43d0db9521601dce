/*
 * Date helpers built on SimpleDateFormat with Locale.CHINA, creating a new formatter on each call.
 * stringToDate is the one parser; getDate, stringToLong and getDistanceTimes use it and turn a
 * failed parse into null or 0.
 */
package com.sc.lk.education.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间的格式化、解析和计算。解析失败的方法返回null（或0）。
 */
public class TimeUtil {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, where Sunday is 1.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getCurrentTime(String format) {
        return dateToString(new Date(), format);
    }

    public static String dateToString(Date date, String format) {
        if (date == null) {
            return "";
        }
        // A new formatter per call, so no formatter instance is shared between threads.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static Date getDate(String time, String format) {
        return stringToDate(time, format);
    }

    public static Date stringToDate(String time, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static long stringToLong(String time, String format) {
        Date date = stringToDate(time, format);
        // Returns 0 both for a failed parse and for the epoch instant itself.
        return date == null ? 0 : dateToLong(date);
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * 两个"yyyy-MM-dd HH:mm:ss"时间相隔的整天数（不分先后）。
     */
    public static long getDistanceTimes(String time1, String time2) {
        Date one = stringToDate(time1, "yyyy-MM-dd HH:mm:ss");
        Date two = stringToDate(time2, "yyyy-MM-dd HH:mm:ss");
        if (one == null || two == null) {
            return 0;
        }
        // Integer division drops the remainder: times 1 day 23 hours apart give 1.
        return Math.abs(one.getTime() - two.getTime()) / (24L * 60 * 60 * 1000);
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A Wednesday has DAY_OF_WEEK 4, so index 3 is used.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 该年二月的天数。
     */
    public static int getFebruaryDays(int year) {
        // Gregorian rule: years divisible by 4 are leap unless divisible by 100 without being
        // divisible by 400.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        return leap ? 29 : 28;
    }

    /**
     * "H:m"时间加上若干分钟，返回"HH:mm"。
     */
    public static String TimeAdd(String time, String minutes) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Only the clock time is kept, so passing midnight wraps: "23:30" plus "45" gives "00:15".
        // A non-numeric minutes string throws NumberFormatException.
        calendar.setTime(format.parse(time));
        calendar.add(Calendar.MINUTE, Integer.parseInt(minutes));
        return format.format(calendar.getTime());
    }
}
