/*
 * Holds a set of value-to-string converters, one per constant, each overriding the abstract
 * translate method. Callers choose a constant and pass any Object. DEFAULT and the three date
 * constants return null for null input, while DECIMAL returns "0". The date constants format
 * java.util.Date or LocalDateTime using patterns held in LocalDateTimeUtils and throw BizException
 * for any other type.
 */
package com.brasanor.yundt.cube.center.user.api.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.user.api.util.LocalDateTimeUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Date;

/**
 * 方法描述：类型转换枚举类
 */

public enum TranslateEnum {

    YES_OR_NO {
        @Override
        public String translate(Object value) {
            // The cast throws ClassCastException for any non-Integer value, and null is passed on
            // to getDescByType as it is.
            return YesOrNoEnum.getDescByType((Integer) value);
        }

    },
    DEFAULT {
        @Override
        public String translate(Object value) {
            if (null == value) {
                return null;
            }
            return value.toString();
        }
    },
    DATE {
        @Override
        public String translate(Object value) {
            if (null == value) {
                return null;
            }
            if (value instanceof Date) {
                // A new SimpleDateFormat is built on each call because that class is not
                // thread-safe, so one instance must not be shared across threads.
                return new SimpleDateFormat(LocalDateTimeUtils.TimeEnum.DATE_FORMAT.getCode()).format((Date) value);
            }
            // Any other type ends here, including LocalDateTime, which only LOCAL_DATE_TIME
            // accepts.
            throw new BizException("DATE only use for java.util.date,{} is not", value.toString());
        }
    },
    ALL_DATE {
        @Override
        public String translate(Object value) {
            if (null == value) {
                return null;
            }
            if (value instanceof Date) {
                // Same as DATE except that it uses the ALL_DATE pattern.
                return new SimpleDateFormat(LocalDateTimeUtils.TimeEnum.ALL_DATE.getCode()).format((Date) value);
            }
            throw new BizException("DATE only use for java.util.date,{} is not", value.toString());
        }
    },

    LOCAL_DATE_TIME {
        @Override
        public String translate(Object value) {
            if (null == value) {
                return null;
            }
            if (value instanceof LocalDateTime) {
                return LocalDateTimeUtils.format((LocalDateTime) value);
            }
            throw new BizException("LocalDateTime only use for java.time.localDateTime,{} is not", value.toString());
        }
    },
    DECIMAL() {
        @Override
        public String translate(Object value) {
            if (null == value) {
                return "0";
            }
            // The cast throws ClassCastException for non-BigDecimal input. Stripping zeros and
            // printing plainly turns 12.500 into "12.5", and 100 (stripped to 1E+2) back into
            // "100" with no exponent.
            BigDecimal decimal = (BigDecimal) value;
            return decimal.stripTrailingZeros().toPlainString();
        }
    },

    ;

    /**
     * 方法描述：类型转换方法, 将value转换成指定的格式
     *
     */
    public abstract String translate(Object value);
}
