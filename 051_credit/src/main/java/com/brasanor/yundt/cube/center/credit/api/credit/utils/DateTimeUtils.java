/*
 * Provides date arithmetic, text formatting and parsing, and day-boundary helpers, built on
 * Calendar and SimpleDateFormat in the default time zone and locale. Every helper creates its own
 * Calendar or formatter, so no formatter state is shared between calls or threads. The
 * start-of-day and end-of-day methods feed checkIsEffect and the year/month/day overloads. The
 * weekday helper counts Monday as 1 and Sunday as 7.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers of the credit center (local time zone).
 */
public class DateTimeUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    /**
     * Each date helper below gets a fresh Calendar set to the given instant through this method.
     */
    private static Calendar cal(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    /**
     * Calendar.add carries over month and year ends, so adding 1 day to 31 January gives 1
     * February; a negative count goes backwards.
     */
    public static Date addDay(Date date, int days) {
        Calendar c = cal(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /**
     * Calendar.add clamps the day to the target month, so adding one year to 29 February lands on
     * 28 February.
     */
    public static Date addYear(Date date, int years) {
        Calendar c = cal(date);
        c.add(Calendar.YEAR, years);
        return c.getTime();
    }

    /**
     * Adds raw milliseconds with no calendar adjustment. The int argument limits the shift to
     * about 24.8 days either way.
     */
    public static Date addMilliseconds(Date date, int millis) {
        return new Date(date.getTime() + millis);
    }

    /** Whole days from start to end (negative when end is before start). */
    public static int betweenDays(Date start, Date end) {
        // The millisecond difference is truncated toward zero, so 1.9 days counts as 1 and -1.9
        // days as -1.
        return (int) TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    /** True when now lies between the start of the start day and the end of the end day. */
    public static boolean checkIsEffect(Date start, Date end) {
        Date now = new Date();
        // The start is widened to 00:00:00.000 and the end to 23:59:59.999, and the negated
        // after/before make both ends inclusive. So a range whose start and end fall on the same
        // day is effective all through that day.
        return !getDayStartTime(start).after(now) && !getDayEndTime(end).before(now);
    }

    public static String convertDateTimeToString(Date date) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; a null
        // date gives null.
        return date == null ? null : new SimpleDateFormat(DATE_TIME).format(date);
    }

    /**
     * Compact hour-resolution text: 14:30 on a day gives that day's eight date digits followed by
     * 14, with the minutes dropped.
     */
    public static String convertDateTimeToHoursString(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyyMMddHH").format(date);
    }

    /**
     * Delegates, so both names always produce identical text.
     */
    public static String convertDateToAllString(Date date) {
        return convertDateTimeToString(date);
    }

    public static String convertDateToString(Date date) {
        return date == null ? null : new SimpleDateFormat(DATE).format(date);
    }

    /**
     * Parsing here is lenient: out-of-range fields roll over, for example a month of 13 moves into
     * the next year. Text left after the seconds is ignored, unlike in verifyDateLegal.
     */
    public static Date convertStringToDateTime(String text) throws ParseException {
        return new SimpleDateFormat(DATE_TIME).parse(text);
    }

    /** True when the text is a real date-time in yyyy-MM-dd HH:mm:ss (no rolling over). */
    public static boolean verifyDateLegal(String text) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME);
        // Strict mode rejects values such as month 13 or 30 February instead of rolling them over.
        format.setLenient(false);
        try {
            // The ParsePosition shows how far parsing got, so trailing characters after an
            // otherwise valid date-time also count as illegal.
            ParsePosition pos = new ParsePosition(0);
            if (format.parse(text, pos) == null || pos.getIndex() != text.length()) {
                // Both failure cases become a ParseException so they reach the single false return
                // below.
                throw new ParseException(text, pos.getIndex());
            }
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static int getYearOfDay(Date date) {
        return cal(date).get(Calendar.YEAR);
    }

    /** Month 1-12. */
    public static int getMonth(Date date) {
        // Calendar months are 0-based, hence the +1.
        return cal(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return cal(date).get(Calendar.DAY_OF_MONTH);
    }

    public static Date getDayStartTime(Date date) {
        Calendar c = cal(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * The last millisecond of the day, so before/after comparisons against it cover the whole day.
     */
    public static Date getDayEndTime(Date date) {
        Calendar c = cal(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    /** Start of the day of year/month(1-12)/day. */
    public static Date getDayStartTime(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() resets every field, including the time of day that getInstance fills with the
        // current moment, so the result is exactly local midnight.
        c.clear();
        // The month is converted to Calendar's 0-based month. Out-of-range values roll over
        // leniently, so month 13, day 1 gives 1 January of the next year.
        c.set(year, month - 1, day);
        return c.getTime();
    }

    /** End of the day of year/month(1-12)/day. */
    public static Date getDayEndTime(int year, int month, int day) {
        return getDayEndTime(getDayStartTime(year, month, day));
    }

    /** The given weekday (1 Monday ... 7 Sunday) of the week that holds date. */
    public static Date getPointDayOfThisWeek(Date date, int weekDay) {
        Calendar c = cal(date);
        // Calendar numbers Sunday 1 through Saturday 7; this maps that to Monday 1 through Sunday
        // 7, so Wednesday (4) becomes 3.
        int today = c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : c.get(Calendar.DAY_OF_WEEK) - 1;
        // The shift is weekDay minus today. On a Sunday (7), asking for Monday (1) moves back 6
        // days, so the week runs Monday to Sunday. The time of day is kept.
        c.add(Calendar.DAY_OF_MONTH, weekDay - today);
        return c.getTime();
    }
}
