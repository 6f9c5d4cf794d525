/*
 * Null-tolerant numeric helpers layered over Spring's NumberUtils, whose static methods stay
 * reachable through this class. The sign tests come in three families that treat null differently:
 * greaterThanZero and lessThanZero answer false for null, while lessThanZeroOrNull answers true.
 * The BigDecimal arithmetic skips null operands in add and subtract. emptyAmount, rounding and the
 * string-multiplicand mul return BigDecimal.ZERO for null input, while the double mul rejects a
 * null amount through AssertUtil.
 */
package com.brasanor.yundt.cube.center.inventory.biz.utils;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.util.NumberUtils;
import org.springframework.util.StringUtils;

public class CsNumberUtils extends NumberUtils {

    public static boolean greaterThanZero(Long value) {
        if (value != null && value > 0) {
            return true;
        }
        return false;
    }

    public static boolean greaterThanZero(Integer value) {
        if (value != null && value > 0) {
            return true;
        }
        return false;
    }

    public static boolean greaterThanZero(BigDecimal value) {
        if (value != null && value.compareTo(BigDecimal.ZERO) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Null takes the same branch as a negative value here; zero gives false.
     */
    public static boolean lessThanZeroOrNull(BigDecimal value) {
        if (value == null || value.compareTo(BigDecimal.ZERO) < 0) {
            return true;
        }
        return false;
    }

    public static boolean lessThanZeroOrNull(Long value) {
        if (value == null || value.compareTo(0L) < 0) {
            return true;
        }
        return false;
    }

    public static boolean lessThanZeroOrNull(Integer value) {
        if (value == null || value.compareTo(0) < 0) {
            return true;
        }
        return false;
    }

    /**
     * Unlike lessThanZeroOrNull, null gives false here, so only a present, strictly negative value
     * returns true.
     */
    public static boolean lessThanZero(BigDecimal value) {
        if (value == null) {
            return false;
        }
        if (value.compareTo(BigDecimal.ZERO) < 0) {
            return true;
        }
        return false;
    }

    public static boolean lessThanZero(Long value) {
        if (value == null) {
            return false;
        }
        if (value.compareTo(0L) < 0) {
            return true;
        }
        return false;
    }

    public static boolean lessThanZero(Integer value) {
        if (value == null) {
            return false;
        }
        if (value.compareTo(0) < 0) {
            return true;
        }
        return false;
    }

    /**
     * @description:减法运算,忽略为null的减数,结果保留两位小数
     * @return: java.math.BigDecimal
     */
    public static BigDecimal subtract(BigDecimal main, BigDecimal ... args) {
        // main must be non-null because it seeds the running result. Example: main 10.005 minus 3
        // and null gives 7.005, which rounds half up at two places to 7.01.
        BigDecimal result = main;
        for (BigDecimal value : args) {
            if (value != null) {
                result = result.subtract(value);
            }
        }
        return result.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Sums from ZERO and skips nulls, so no arguments or all nulls give 0. Unlike subtract, the
     * result keeps the operands' natural scale, e.g. 1.5, null and 2.25 give 3.75.
     */
    public static BigDecimal add(BigDecimal ... args) {
        BigDecimal result = BigDecimal.ZERO;
        for (BigDecimal value : args) {
            if (value != null) {
                result = result.add(value);
            }
        }
        return result;
    }

    /**
     * add方法的别名
     */
    public static BigDecimal plus(BigDecimal ... args) {
        return add(args);
    }

    /**
     * @description:判断字符串是否只由数字组成
     * @return: boolean
     */
    public static boolean isNumeric(String str) {
        // Null and "" are rejected up front, so the [0-9]* pattern, which alone would accept an
        // empty string, needs at least one digit; signs, decimal points and spaces give false,
        // e.g. "-1" and "1.5".
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        //1.定义一个字符串规则
        Pattern pattern = Pattern.compile("[0-9]*");
        //2.定义一个匹配器，看看这字符串符不符合匹配
        Matcher isNum = pattern.matcher(str);
        //如果不是数字返回false
        return isNum.matches();
    }

    /**
     * @description:乘法运算
     * @return: java.math.BigDecimal
     */
    public static BigDecimal mul(BigDecimal bd, double m) {
        // A null bd throws BizException with the FAIL code before any arithmetic.
        AssertUtil.isTrue(null != bd, "parameter is null");
        // A zero amount short-circuits to BigDecimal.ZERO, whose scale is 0 whatever bd's scale
        // was.
        if (bd == null || bd.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        } else {
            // The double goes through its string form, so 0.1 multiplies as exactly 0.1 rather
            // than its binary expansion; e.g. 2.50 times 0.1 gives 0.250.
            return bd.multiply(new BigDecimal(m + ""));
        }
    }

    /**
     * @description:类型转换bigDecimal
     * @return: java.math.BigDecimal
     */
    public static BigDecimal emptyAmount(Object amount) {
        if (Objects.nonNull(amount)) {
            // Parses the argument's toString, so a Number or a numeric string both work (Integer 5
            // gives 5, "12.30" keeps scale 2); text that is not a decimal number makes the
            // BigDecimal constructor throw NumberFormatException.
            return new BigDecimal(amount.toString());
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * @description:乘法运算
     * @return: java.math.BigDecimal
     */
    public static BigDecimal mul(BigDecimal multiplier, String multiplicand, int decimal, int UPorDown) {
        // Only the literal "0" short-circuits; "0.00" still goes through the multiply and comes
        // back at the requested scale.
        if (StringUtils.isEmpty(multiplicand) || multiplicand.equals("0")) {
            return BigDecimal.ZERO;
        }
        // Zero is detected through doubleValue, so a zero such as 0.000 returns ZERO at scale 0
        // rather than at the requested decimal places.
        if (Objects.isNull(multiplier) || multiplier.doubleValue() == 0) {
            return BigDecimal.ZERO;
        }
        // UPorDown is passed to setScale as the int rounding mode, e.g. BigDecimal.ROUND_HALF_UP.
        // For example, 3.333 times "2" at two places half up gives 6.666, then 6.67.
        return multiplier.multiply(new BigDecimal(multiplicand)).setScale(decimal, UPorDown);
    }

    /**
     * @description:取绝对值
     * @return: java.math.BigDecimal
     */
    public static BigDecimal rounding(BigDecimal params) {
        // Null becomes ZERO, so callers can use the result without a null check.
        if( Objects.isNull(params)){
            return BigDecimal.ZERO;
        }
        // A negative is detected by its sign and returned as its exact absolute value with the
        // same scale. For example, -0.1 becomes 0.1, while non-negative values are returned
        // unchanged.
        if (params.signum() < 0) {
            return params.abs();
        } else {
            return params;
        }
    }
}
