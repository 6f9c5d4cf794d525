// Stand-in for the platform class com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils: null
// counts as zero throughout.
package com.ralrorix.dg.base.commons.utils.decimal;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    public static final BigDecimal ONE = BigDecimal.ONE;
    public static final BigDecimal ONE_HUNDRED = new BigDecimal("100");

    /** The value, or zero for null. */
    public static BigDecimal check(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    /** The number written by the value's text; null or blank gives zero. */
    public static BigDecimal parse(Object value) {
        String text = value == null ? null : value.toString().trim();
        return text == null || text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    public static String toStr(BigDecimal value) {
        return check(value).stripTrailingZeros().toPlainString();
    }

    public static BigDecimal add(BigDecimal... values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal v : values) {
            sum = sum.add(check(v));
        }
        return sum;
    }

    public static BigDecimal subtract(BigDecimal a, BigDecimal b) {
        return check(a).subtract(check(b));
    }

    public static BigDecimal multiply(BigDecimal a, BigDecimal b) {
        return check(a).multiply(check(b));
    }

    public static BigDecimal divide(BigDecimal a, BigDecimal b, int scale) {
        return check(a).divide(b, scale, RoundingMode.HALF_UP);
    }

    public static BigDecimal abs(BigDecimal value) {
        return check(value).abs();
    }

    private static int compare(BigDecimal a, BigDecimal b) {
        return check(a).compareTo(check(b));
    }

    public static boolean equals(BigDecimal a, BigDecimal b) {
        return compare(a, b) == 0;
    }

    public static boolean gt(BigDecimal a, BigDecimal b) {
        return compare(a, b) > 0;
    }

    public static boolean ge(BigDecimal a, BigDecimal b) {
        return compare(a, b) >= 0;
    }

    public static boolean lt(BigDecimal a, BigDecimal b) {
        return compare(a, b) < 0;
    }

    public static boolean eqZero(BigDecimal value) {
        return compare(value, BigDecimal.ZERO) == 0;
    }

    public static boolean gtZero(BigDecimal value) {
        return compare(value, BigDecimal.ZERO) > 0;
    }

    public static boolean geZero(BigDecimal value) {
        return compare(value, BigDecimal.ZERO) >= 0;
    }

    public static boolean ltZero(BigDecimal value) {
        return compare(value, BigDecimal.ZERO) < 0;
    }

    public static boolean leZero(BigDecimal value) {
        return compare(value, BigDecimal.ZERO) <= 0;
    }
}
