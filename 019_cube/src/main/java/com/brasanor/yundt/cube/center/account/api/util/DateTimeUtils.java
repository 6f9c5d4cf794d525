package com.brasanor.yundt.cube.center.account.api.util;

import com.brasanor.yundt.cube.center.account.api.constants.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers of the account payment's retry limits.
 */
public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    /** The time as yyyy-MM-dd HH:mm:ss, or null. */
    public static String convertDateTimeToString(Date date) {
        return date == null ? null : new SimpleDateFormat(Constants.TIME_FORMAT).format(date);
    }

    /** Whole seconds from start to end (negative when end is earlier). */
    public static int getDateDifference(Date start, Date end) {
        return (int) ((end.getTime() - start.getTime()) / 1000);
    }

    /** The date moved by the given minutes (back when negative). */
    public static Date addAndSubMin(Date date, int minutes) {
        return new Date(date.getTime() + minutes * 60_000L);
    }
}
