package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the promotion center.
 */
public final class DateUtil {

    private DateUtil() {
    }

    public static Date addDay(Date date, int days) {
        return addDays(date, days);
    }

    public static Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /** 00:00:00.000 of the given day. */
    public static Date getStartTimeOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** 23:59:59 of the given day. */
    public static Date getEndTimeOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** A cron expression that fires once, at the given second of the given day. */
    public static String date2Cron(Date date) {
        return new SimpleDateFormat("ss mm HH dd MM ? yyyy").format(date);
    }
}
