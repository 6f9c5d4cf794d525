/*
 * Formats and parses with a new SimpleDateFormat on each call, so no formatter is shared across
 * threads, and shifts dates through Calendar in the default time zone.
 */
package com.brasanor.yundt.cube.center.inventory.biz.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Date formatting, parsing and calendar arithmetic used by the inventory orders.
 */
public class DateUtils {

    public static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String formatYMDHms(Date date) {
        return formatDate(date, YMD_HMS);
    }

    public static Date parseString(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).parse(date);
    }

    public static Date addDate(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date beforeDay(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, -days);
    }

    public static Date addMonth(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    /** Whole days from the given date until now. */
    public static int diffByDay(Date date) {
        // Truncates toward zero: 36 hours ago gives 1, and a future date gives 0 or less.
        return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.getTime());
    }

    /** The last millisecond of the given date's day. */
    public static Date getEndTime(Date date) {
        // Keeps the calendar day in the default time zone, so a 14:30 time becomes 23:59:59.999 of
        // the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Calendar.add carries into larger fields: Jan 31 plus one day is Feb 1, and Jan 31 plus one
     * month clamps to the last day of February.
     */
    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
