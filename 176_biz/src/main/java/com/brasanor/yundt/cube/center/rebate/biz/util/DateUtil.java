/*
 * Computes day, month, quarter and year boundaries with Calendar in the default time zone, shifts
 * dates by days, and formats or parses with SimpleDateFormat. Month starts feed quarter and year
 * starts, and each end is the next start minus one day, set to 23:59:59.
 */
package com.brasanor.yundt.cube.center.rebate.biz.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 返利周期计算用的日期工具: 月、季、年的起止, 日期前后推移, 格式化与解析。
 */
public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 导入文件里的日期时间格式。
     */
    public static final String EXPORT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    public static Date getSysDate() {
        return new Date();
    }

    public static String getDateFormat(Date date, String pattern) {
        // A new SimpleDateFormat is built per call because instances are not thread-safe to share;
        // a null date gives null.
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static Date parseDate(String text, String pattern) {
        try {
            // Null text gives null; a ParseException is rethrown unchecked as
            // IllegalArgumentException.
            return text == null ? null : new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Date getDateAfter(Date date, int days) {
        Calendar c = Calendar.getInstance();
        // date must not be null; Calendar.add carries over month and year, so 3 days after the
        // 30th of a 30-day month is the 3rd.
        c.setTime(date);
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    public static Date getDateBefore(Date date, int days) {
        return getDateAfter(date, -days);
    }

    public static Date setDateStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date setDateEnd(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * 给定日期所在月往后推 months 个月的月初。
     */
    public static Date getMonthBegin(Date date, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(setDateStart(date));
        // Example: 15:00 on the 20th with months -1 becomes midnight, then the 1st, then the 1st
        // of the previous month at 00:00.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    public static Date getMonthEnd(Date date) {
        // First day of the next month, back one day, then 23:59:59 with millisecond 0, so instants
        // later in that last second fall after this end.
        return setDateEnd(getDateBefore(getMonthBegin(date, 1), 1));
    }

    /**
     * 给定日期所在季度往后推 quarters 个季度的季初。
     */
    public static Date getQuarterBegin(Date date, int quarters) {
        Calendar c = Calendar.getInstance();
        c.setTime(getMonthBegin(date, 0));
        // Calendar months count from 0, so month / 3 * 3 is the quarter's first month: August is
        // 7, and 7 / 3 * 3 = 6, which is July.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3);
        c.add(Calendar.MONTH, quarters * 3);
        return c.getTime();
    }

    public static Date getQuarterEnd(Date date) {
        return setDateEnd(getDateBefore(getQuarterBegin(date, 1), 1));
    }

    /**
     * 给定日期所在年往后推 years 年的年初。
     */
    public static Date getYearBegin(Date date, int years) {
        Calendar c = Calendar.getInstance();
        c.setTime(getMonthBegin(date, 0));
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.add(Calendar.YEAR, years);
        return c.getTime();
    }

    public static Date getYearEnd(Date date) {
        return setDateEnd(getDateBefore(getYearBegin(date, 1), 1));
    }

    /**
     * 指定时刻执行一次的 cron 表达式。
     */
    public static String date2Cron(Date date) {
        // Fields are second, minute, hour, day, month, ? for day of week, then year, so the
        // expression matches only that one second.
        return date == null ? null : new SimpleDateFormat("ss mm HH dd MM ? yyyy").format(date);
    }
}
