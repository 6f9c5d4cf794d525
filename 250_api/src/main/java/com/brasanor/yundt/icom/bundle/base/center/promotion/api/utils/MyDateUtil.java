package com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

/**
 * Time-of-day helpers: the epoch milliseconds of a clock time today, and of today's midnight.
 */
public final class MyDateUtil {

    private MyDateUtil() {
    }

    /** Milliseconds of today at the given time ("HH:mm:ss"). */
    public static long getTimeMillis(String time) {
        return LocalDate.now().atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Milliseconds of today at 00:00:00. */
    public static long getCurrentTimeMillis2Zero() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
