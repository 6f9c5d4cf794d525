/*
 * Date helpers for formatting with Joda-Time patterns from DatePattern, parsing slash-separated
 * day strings, and finding the first and last millisecond of a day in the default time zone.
 */
package com.brasanor.yundt.commons.utils;

import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.commons.constant.enums.DatePattern;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class DateUtils {

    public static String getDateToString(Date date) {

        // A null date formats to an empty string, so callers get a String back in every case.
        if (date == null) {
            return "";
        }

        return new DateTime(date.getTime()).toString(DatePattern.DATETIME_PATTERN.getPattern());
    }

    public static String formatDate(DatePattern pattern, Date date) {
        if (pattern == null) {
            throw new BusinessRuntimeException("日期格式不能为空。");
        }

        if (date == null) {
            return "";
        }

        return new DateTime(date.getTime()).toString(pattern.getPattern());
    }


    public static Date checkDateParam(String dateTime) {
        Date date = null;
        // SimpleDateFormat is lenient by default and parse reads from the start of the text.
        // Out-of-range fields therefore roll over and trailing text is ignored. Blank input
        // returns null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        if (StringUtils.isNotBlank(dateTime)) {
            try {
                date = sdf.parse(dateTime);
            } catch (ParseException e) {
                throw new BusinessRuntimeException("无效的日期时间格式：" + dateTime);
            }
        }
        return date;
    }

    /**
     * 返回当天的开始时间
     *
     * @param date  基准时间
     * @return
     */
    public static Date getStartOfDay(Date date) {
        return org.apache.commons.lang3.time.DateUtils.truncate(date, Calendar.DATE);
    }

    /**
     * 返回当天的结束时间
     *
     * @param date  基准时间
     * @return
     */

    public static Date getEndOfDay(Date date) {
        // Ceiling moves to the next midnight and one millisecond is taken off, so 14:30 becomes
        // 23:59:59.999 on the same day.
        return org.apache.commons.lang3.time.DateUtils.addMilliseconds(org.apache.commons.lang3.time.DateUtils.ceiling(date, Calendar.DATE), -1);
    }


}
