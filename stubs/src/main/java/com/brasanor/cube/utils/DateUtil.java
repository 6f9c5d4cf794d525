// Stand-in for the platform class com.brasanor.cube.utils.DateUtil.
package com.brasanor.cube.utils;

import com.brasanor.cube.utils.enums.DatePattern;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static String getDateFormat(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static String formatDate(DatePattern pattern, Date date) {
        return getDateFormat(date, pattern.getPattern());
    }

    /** "yyyy-MM-dd HH:mm:ss" text of the date. */
    public static String getDateToString(Date date) {
        return formatDate(DatePattern.DATETIME_PATTERN, date);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getYMD() {
        return formatDate(DatePattern.DATE_PATTERN, new Date());
    }

    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("date '" + text + "' does not match " + pattern, e);
        }
    }

    /** The date of the given seconds since 1970-01-01T00:00:00Z. */
    public static Date getDate(long seconds) {
        return new Date(seconds * 1000L);
    }

    public static Date getSysDate() {
        return new Date();
    }

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    private static Date dayStart(Date date) {
        Calendar c = calendar(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static Date dayEnd(Date date) {
        Calendar c = calendar(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    /** Today at 00:00:00. */
    public static Date getToday() {
        return dayStart(new Date());
    }

    public static Date getDayBegin() {
        return dayStart(new Date());
    }

    public static Date getDayBegin(Date date) {
        return date == null ? null : dayStart(date);
    }

    public static Date getStartOfDay(Date date) {
        return getDayBegin(date);
    }

    /** Today at 23:59:59.999. */
    public static Date getDayEnd() {
        return dayEnd(new Date());
    }

    public static Date getDayEnd(Date date) {
        return date == null ? null : dayEnd(date);
    }

    public static Date getEndOfDay(Date date) {
        return getDayEnd(date);
    }

    /** The first day of the date's month at 00:00:00. */
    public static Date getMonthBegin(Date date) {
        Calendar c = calendar(dayStart(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    private static Date add(Date date, int field, int amount) {
        Calendar c = calendar(date);
        c.add(field, amount);
        return c.getTime();
    }

    public static Date addSeconds(Date date, int seconds) {
        return add(date, Calendar.SECOND, seconds);
    }

    public static Date addMinutes(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static Date addHours(Date date, int hours) {
        return add(date, Calendar.HOUR_OF_DAY, hours);
    }

    public static Date addDays(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date addDay(Date date, int days) {
        return addDays(date, days);
    }

    public static Date addYears(Date date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    /** Whole calendar days from start to end, ignoring the time of day. */
    public static int getDayDiff(Date start, Date end) {
        return (int) ((dayStart(end).getTime() - dayStart(start).getTime()) / 86400000L);
    }

    /** Whole minutes from start to end. */
    public static long getMiniteDiff(Date start, Date end) {
        return (end.getTime() - start.getTime()) / 60000L;
    }

    /** The span from start to end as "D天H小时M分S秒". */
    public static String getTimeDiff(Date start, Date end) {
        long seconds = (end.getTime() - start.getTime()) / 1000L;
        return seconds / 86400 + "天" + seconds % 86400 / 3600 + "小时" + seconds % 3600 / 60 + "分" + seconds % 60 + "秒";
    }

    /** As getTimeDiff, followed by the remaining milliseconds ("毫秒"). */
    public static String getTimeDiffWithMilliseconds(Date start, Date end) {
        long millis = end.getTime() - start.getTime();
        return getTimeDiff(start, new Date(end.getTime() - millis % 1000L)) + millis % 1000L + "毫秒";
    }
}
