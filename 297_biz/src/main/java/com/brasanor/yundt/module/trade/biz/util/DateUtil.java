/*
 * Report-window helpers over a base date utility. Each public method takes an anchor day from the
 * current clock through weekStart, field or addDays, then hands it to the inherited getDayBegin or
 * getDayEnd. Weeks run Monday to Sunday; months and years use a Calendar set to day 1 or to
 * getActualMaximum.
 */
package com.brasanor.yundt.module.trade.biz.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 统计时间区间工具
 */
public class DateUtil extends com.brasanor.cube.utils.DateUtil {

    /**
     * Milliseconds from start to end, negative if end is earlier; a null argument throws
     * NullPointerException.
     */
    public static long dateDiff(Date start, Date end) {
        return end.getTime() - start.getTime();
    }

    public static Date getBeginDayOfYesterday() {
        return getDayBegin(addDays(new Date(), -1));
    }

    public static Date getEndDayOfYesterday() {
        return getDayEnd(addDays(new Date(), -1));
    }

    public static Date getBeginDayOfWeek() {
        return getDayBegin(weekStart(0));
    }

    public static Date getEndDayOfWeek() {
        return getDayEnd(addDays(weekStart(0), 6));
    }

    public static Date getPreviousBeginTimeOfWeek() {
        return getDayBegin(weekStart(-1));
    }

    public static Date getPreviousEndTimeOfWeek() {
        return getDayEnd(addDays(weekStart(-1), 6));
    }

    public static Date getBeginDayOfMonth() {
        return getDayBegin(field(Calendar.DAY_OF_MONTH, 0, false));
    }

    public static Date getEndDayOfMonth() {
        return getDayEnd(field(Calendar.DAY_OF_MONTH, 0, true));
    }

    public static Date getPreviousBeginDayOfMonth() {
        return getDayBegin(field(Calendar.DAY_OF_MONTH, -1, false));
    }

    public static Date getPreviousEndDayOfMonth() {
        return getDayEnd(field(Calendar.DAY_OF_MONTH, -1, true));
    }

    public static Date getBeginDayOfYear() {
        return getDayBegin(field(Calendar.DAY_OF_YEAR, 0, false));
    }

    public static Date getEndDayOfYear() {
        return getDayEnd(field(Calendar.DAY_OF_YEAR, 0, true));
    }

    private static Date weekStart(int weeks) {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // A Wednesday (4) gives MONDAY - 4 = -2 days and a Sunday gives -6, then weeks adds 7 days
        // each, so -1 yields last week's Monday at the current time of day.
        calendar.add(Calendar.DATE, (dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek) + 7 * weeks);
        return calendar.getTime();
    }

    private static Date field(int dayField, int months, boolean last) {
        Calendar calendar = Calendar.getInstance();
        if (dayField == Calendar.DAY_OF_MONTH) {
            // Day 1 is set before the month move, so the move starts from a day every month has.
            // Then last=true asks getActualMaximum for 28 to 31. For DAY_OF_YEAR, months is
            // ignored and the day becomes 1 or 365/366.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, months);
        }
        calendar.set(dayField, last ? calendar.getActualMaximum(dayField) : 1);
        return calendar.getTime();
    }
}
