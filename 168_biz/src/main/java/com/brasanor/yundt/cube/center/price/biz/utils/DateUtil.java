/*
 * Provides static date helpers built on SimpleDateFormat and Calendar in the JVM default time
 * zone. Each call creates its own formatter or calendar, so the helpers share no mutable state.
 */
package com.brasanor.yundt.cube.center.price.biz.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 价格中心日期工具：格式化、往后推天数、取当天结束时刻。
 */
public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    /**
     * 按格式输出日期，日期为 null 时返回 null。
     */
    public static String getDateFormat(Date date, String pattern) {
        // A fresh SimpleDateFormat per call avoids sharing that non-thread-safe class. The pattern
        // uses its syntax, as in DEFAULT_PATTERN.
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 日期往后推 days 天。
     */
    public static Date getDateAfter(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A negative days value moves backwards, and month and year roll over. For example, day 30
        // of a 31-day month plus 3 days gives day 2 of the next month.
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    /**
     * 当天 23:59:59。
     */
    public static Date setDateEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Milliseconds are zeroed, so the result is 23:59:59.000. A time of 23:59:59.500 on the
        // same day therefore compares as after it.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
