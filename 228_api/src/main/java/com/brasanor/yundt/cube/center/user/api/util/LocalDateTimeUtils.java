/*
 * Builds, parses and formats LocalDateTime values using the patterns in TimeEnum, with formatters
 * in Locale.CHINA. Conversions to and from epoch milliseconds use the system default zone. The
 * public methods delegate to two strategies behind the Action0 interface. Action1 formats a
 * LocalDateTime, or parses a string and then formats it again. Action2 parses a string into a
 * LocalDateTime. A new formatter is built on every call.
 */
package com.brasanor.yundt.cube.center.user.api.util;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;

import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

/**
 * <p>
 * LocalDate Time 公用方法一般放在这里 </p>
 *
 */
public final class LocalDateTimeUtils {

    private static final int ZERO = 0;
    private static final int LAST_HOUR = 23;
    private static final int LAST_SECOND = 59;
    /**
     * The number of seconds in a day: 24 * 3600 = 86400.
     */
    public static final int ONE_DAY = 86400;

    public enum TimeEnum {

        /**
         * Each code is used as a DateTimeFormatter pattern. Digits, spaces and colons are emitted
         * as they are, so DATETIME_FORMAT_END_TIME formats the date followed by a fixed "
         * 23:59:59". FIRST_TIME and END_TIME contain no pattern letters and always format to their
         * fixed text. Patterns without time fields, such as DATE_FORMAT, cannot be parsed into a
         * LocalDateTime through Action2.
         */
        DATETIME_FORMAT("yyyy-MM-dd HH:mm:ss")
        , ALL_DATE("yyyy-MM-dd HH:mm")
        , ALL_TIME("yyyyMMdd")
        , HOR_FORMAT("HH:mm:ss")
        , DATETIME_FORMAT_FIRST_TIME("yyyy-MM-dd 00:00:00")
        , DATETIME_FORMAT_END_TIME("yyyy-MM-dd 23:59:59")
        , FIRST_TIME(" 00:00:00")
        , END_TIME(" 23:59:59")
        , DATE_FORMAT("yyyy-MM-dd")
        , DATE_TODAY("yyMMdd")
        , DATE_MONTH_AND_DAY("MMdd")
        , DATE_ALL_TIME("yyyyMMddHHmmss"),
        ;

        private final String code;

        TimeEnum(String val) {
            this.code = val;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * 获取当前开始日期，精确到秒
     *
     * @return 当前开始日期
     */
    @CheckReturnValue
    public static LocalDateTime getStartDate() {
        // Returns today at 00:00:00.000000000 in local time. The nanos are cleared because now()
        // carries a fractional second.
        return getLocalDate(ZERO, ZERO, ZERO).withNano(ZERO);
    }

    /**
     * 获取当前开始日期,格式为yyyy-MM-dd HH:mm:ss
     *
     * @return 当前开始日期
     */
    @CheckReturnValue
    public static String getStartDateForString() {
        return new Action1<>().call(null, TimeEnum.DATETIME_FORMAT, getStartDate());
    }

    /**
     * The three parameters set the hour, minute and second, while the date and nanos stay those of
     * now(). The parameter named ZERO shadows the class constant.
     */
    private static LocalDateTime getLocalDate(int ZERO, int ZERO1, int ZERO2) {
        return LocalDateTime.now().withHour(ZERO).withMinute(ZERO1).withSecond(ZERO2);
    }

    /**
     * 获取当前最后日期，精确到秒
     *
     * @return 当前最后日期
     */
    @CheckReturnValue
    public static LocalDateTime getEndDate() {
        // Returns today at 23:59:59.999999999, taking the nanos from LocalTime.MAX so the value
        // covers the whole last second.
        return getLocalDate(LocalDateTimeUtils.LAST_HOUR, LocalDateTimeUtils.LAST_SECOND, LocalDateTimeUtils.LAST_SECOND)
                .withNano(LocalTime.MAX.getNano());
    }

    /**
     * 获取当前最后日期,格式为yyyy-MM-dd HH:mm:ss
     *
     * @return 当前最后日期
     */
    @CheckReturnValue
    public static String getEndDateForString() {
        // DATETIME_FORMAT drops the fractional second, so the string ends in " 23:59:59".
        return new Action1<>().call(null, TimeEnum.DATETIME_FORMAT, getEndDate());
    }

    @CheckReturnValue
    @Nullable
    public static Long getLong(@NonNull final String time) {
        // Parses a "yyyy-MM-dd HH:mm:ss" string as local time in the system zone and returns epoch
        // milliseconds. A string in any other shape throws DateTimeParseException rather than
        // returning null.
        Objects.requireNonNull(time);
        return new Action2<String, TimeEnum, LocalDateTime>().call(time, TimeEnum.DATETIME_FORMAT, null)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @CheckReturnValue
    @Nullable
    public static LocalDateTime parseString(@NonNull final String time) {
        Objects.requireNonNull(time);
        return new Action2<String, TimeEnum, LocalDateTime>().call(time, TimeEnum.DATETIME_FORMAT, null);
    }


    @CheckReturnValue
    @Nullable
    public static LocalDateTime parseString(@NonNull final String time, @NonNull final TimeEnum pattern) {
        Objects.requireNonNull(time);
        Objects.requireNonNull(pattern);
        return new Action2<String, TimeEnum, LocalDateTime>().call(time, pattern, null);
    }

    @CheckReturnValue
    @Nullable
    public static String format(@NonNull final LocalDateTime localDateTime, @NonNull final TimeEnum pattern) {
        Objects.requireNonNull(localDateTime);
        Objects.requireNonNull(pattern);
        return new Action1<String, TimeEnum, LocalDateTime>().call(null, pattern, localDateTime);
    }

    @CheckReturnValue
    @Nullable
    public static String format(@NonNull final LocalDateTime localDateTime) {
        Objects.requireNonNull(localDateTime);
        return new Action1<String, TimeEnum, LocalDateTime>().call(null, TimeEnum.DATETIME_FORMAT, localDateTime);
    }

    @CheckReturnValue
    @Nullable
    public static String getString(@Nullable final Long time) {
        // A null time yields the current time string. Otherwise the millis are converted in the
        // system zone and formatted as "yyyy-MM-dd HH:mm:ss".
        return Optional.ofNullable(time).map(x ->
                new Action1<String, TimeEnum, LocalDateTime>().call(null, TimeEnum.DATETIME_FORMAT,
                        LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.systemDefault()))).orElse(getNow());
    }

    /**
     * 获取当前时间
     *
     * @return 格式为yyyy-MM-dd HH:mm:ss
     */
    public static String getNow() {
        return new Action1<String, TimeEnum, LocalDateTime>().call(null, TimeEnum.DATETIME_FORMAT, LocalDateTime.now());
    }

    @CheckReturnValue
    @NonNull
    public static LocalDateTime getInvalidTime(@NonNull final Integer invalidDay) {
        Objects.requireNonNull(invalidDay);
        // A negative day count gives a moment in the past.
        return LocalDateTime.now().plusDays(invalidDay);
    }

    @CheckReturnValue
    @NonNull
    public static Integer checkTime(@NonNull LocalDateTime checkTime, @NonNull LocalDateTime startTime, @NonNull LocalDateTime endTime) {
        Objects.requireNonNull(startTime);
        Objects.requireNonNull(endTime);
        Objects.requireNonNull(checkTime);
        // Returns -1 before the start, 1 after the end, and 0 otherwise. Both bounds are
        // inclusive, so checkTime equal to startTime gives 0.
        if (checkTime.isBefore(startTime)) {
            return -1;
        } else if (checkTime.isAfter(endTime)) {
            return 1;
        }
        return 0;
    }

    @CheckReturnValue
    public static String getPattern(@NonNull final TimeEnum pattern, @Nullable final Long time) {
        Objects.requireNonNull(pattern, "time format pattern can not be null");
        // A null time means the current instant.
        Instant times = time == null ? Instant.now() : Instant.ofEpochMilli(time);
        LocalDateTime dateTime = LocalDateTime.ofInstant(times, ZoneId.systemDefault());
        DateTimeFormatter format = DateTimeFormatter.ofPattern(pattern.code, Locale.CHINA);
        return format.format(dateTime);
    }

    /**
     * <p>公用方法策略 1：按格式输出字符串</p>
     */
    static class Action1<S extends String, P extends TimeEnum, D extends LocalDateTime> implements Action0<S, S, P, D> {

        @Override
        @Nullable
        @CheckReturnValue
        public S call(@Nullable S s, @NonNull final P p, @Nullable D d) {
            // If d is present, it is formatted. Otherwise s is parsed with the same pattern and
            // formatted again, which checks and normalizes the string. When both are null,
            // isNotAllNull throws a NullPointerException.
            Objects.requireNonNull(p, "time format pattern can not be null");
            AssertUtil.isNotAllNull("time String and LocalDateTime can not be null at the same time", new Serializable[]{s, d});
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(p.getCode(), Locale.CHINA);
            return (S) Optional.ofNullable(d)
                    .map(formatter::format)
                    .orElseGet(() -> Optional.ofNullable(s)
                            .map(y -> formatter.format(LocalDateTime.parse(s, formatter))).orElse(null));
        }
    }

    /**
     * <p>
     * 公用方法策略2：按格式解析字符串
     * </p>
     */
    static class Action2<S extends String, P extends TimeEnum, D extends LocalDateTime>
            implements Action0<D, S, P, D> {

        @Override
        public D call(@NonNull S s, @NonNull P p, @Nullable D d) {
            Objects.requireNonNull(s);
            Objects.requireNonNull(p);
            // The third argument is ignored. A string that does not match the pattern throws
            // DateTimeParseException.
            return (D) LocalDateTime.parse(s, DateTimeFormatter.ofPattern(p.getCode(), Locale.CHINA));
        }
    }

    /**
     * <p> 各策略的统一调用接口 </p>
     */
    interface Action0<O, S, P, D> {

        /**
         * 統一方法调用
         */
        O call(S s, P p, D d);
    }
}
