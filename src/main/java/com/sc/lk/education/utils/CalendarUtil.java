/*
 * Builds string lists for year, month and day pickers, plus the first and last day of a month,
 * with nothing later than the current date. Each method reads the current year, month or day
 * through TimeUtil.getCurrentTime and parses it as a number. Months and days in the lists are
 * zero-padded to two digits, while getStartEndData writes unpadded numbers.
 */
package com.sc.lk.education.utils;

import java.util.ArrayList;
import java.util.List;

public class CalendarUtil {

    public static List<String> getYearList() {
        List<String> list = new ArrayList<String>();
        long year = Long.parseLong(TimeUtil.getCurrentTime("yyyy"));
        // Gives 101 ascending entries, from 100 years before the current year up to the current
        // year inclusive.
        for (int i = (int) year - 100; i <= year; i++) {
            list.add("" + i);
        }
        return list;
    }

    public static List<String> getMonthList(long year) {
        List<String> list = new ArrayList<String>();
        long currentYear = Long.parseLong(TimeUtil.getCurrentTime("yyyy"));
        // In the current year only months up to now are offered: in month 3 the list is 01, 02,
        // 03.
        if (currentYear == year) {
            long currentMonth = Long.parseLong(TimeUtil.getCurrentTime("MM"));
            for (int i = 1; i <= currentMonth; i++) {
                if (i <= currentMonth) {
                    list.add((i < 10 ? "0" : "") + i);
                }
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                list.add((i < 10 ? "0" : "") + i);
            }
        }
        return list;
    }

    public static List<String> getDayList(long year, long month) {
        List<String> list = new ArrayList<String>();
        long currentYear = Long.parseLong(TimeUtil.getCurrentTime("yyyy"));
        long currentMonth = Long.parseLong(TimeUtil.getCurrentTime("MM"));
        // For the current month of the current year, the list stops at today's day number.
        if (year == currentYear && month == currentMonth) {
            long currentDay = Long.parseLong(TimeUtil.getCurrentTime("dd"));
            for (int i = 1; i <= currentDay; i++) {
                list.add((i < 10 ? "0" : "") + i);
            }
        } else {
            if (month == 2) {
                // February has 29 days whenever year is divisible by 4, and 28 otherwise.
                if (year % 4 == 0) {
                    for (int i = 1; i <= 29; i++) {
                        list.add((i < 10 ? "0" : "") + i);
                    }
                } else {
                    for (int i = 1; i <= 28; i++) {
                        list.add((i < 10 ? "0" : "") + i);
                    }
                }
            } else if (month == 1 || month == 3 || month == 5 || month == 7
                    || month == 8 || month == 10 || month == 12) {
                for (int i = 1; i <= 31; i++) {
                    list.add((i < 10 ? "0" : "") + i);
                }
            } else {
                // Any other month number, including values outside 1 to 12, gets 30 days.
                for (int i = 1; i <= 30; i++) {
                    list.add((i < 10 ? "0" : "") + i);
                }
            }
        }
        return list;
    }

    public static String[] getStartEndData(int year, int month) {
        int maxDay;
        int currentYear = Integer.parseInt(TimeUtil.getCurrentTime("yyyy"));
        int currentMonth = Integer.parseInt(TimeUtil.getCurrentTime("MM"));
        String[] StartEndData = new String[2];
        // In the current month the range ends today. Parsing dd drops a leading zero, so on the
        // fifth the end string ends in -5.
        if (currentYear == year && currentMonth == month) {
            StartEndData[0] = year + "-" + month + "-1";
            StartEndData[1] = year + "-" + month + "-" + Long.parseLong(TimeUtil.getCurrentTime("dd"));
            return StartEndData;
        } else {
            // Month length follows the same divisible-by-4 rule as getDayList; month numbers
            // outside 1 to 12 fall into the February branch.
            if (year % 4 == 0) {
                if (month == 1 || month == 3 || month == 5 || month == 7
                        || month == 8 || month == 10 || month == 12) {
                    maxDay = 31;
                } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                    maxDay = 30;
                } else {
                    maxDay = 29;
                }
            } else {
                if (month == 1 || month == 3 || month == 5 || month == 7
                        || month == 8 || month == 10 || month == 12) {
                    maxDay = 31;
                } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                    maxDay = 30;
                } else {
                    maxDay = 28;
                }
            }
            // Numbers are not padded: month 2 of a year divisible by 4 gives year-2-1 and
            // year-2-29.
            StartEndData[0] = year + "-" + month + "-1";
            StartEndData[1] = year + "-" + month + "-" + maxDay;
        }
        return StartEndData;
    }

}
