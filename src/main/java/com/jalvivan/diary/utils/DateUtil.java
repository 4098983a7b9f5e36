/*
 * Maps numbers to Chinese weekday and month names, and formats durations.
 */
package com.jalvivan.diary.utils;

import java.util.Calendar;
import java.util.Locale;

public class DateUtil {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static final String[] MONTH = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};

    /**
     * Weekday of a "year-month-day" text; padding and a trailing '-' are both accepted.
     */
    public static String dateToWeek(String date) {
        String[] parts = date.split("-");
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time so only the parsed fields count.
        calendar.clear();
        // Calendar months are 0-based, so "3" becomes 2; a day past the month's end rolls into the
        // next month.
        calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus one.
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 1 gives "一", 12 gives "十二".
     */
    public static String toChineseMonth(int month) {
        // Any value outside 1 to 12 throws ArrayIndexOutOfBoundsException.
        return MONTH[month - 1];
    }

    /**
     * Seconds as mm:ss.
     */
    public static String secondToMinuteSecond(long seconds) {
        // Minutes are not capped: 125 gives 02:05, and 6000 gives 100:00.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
