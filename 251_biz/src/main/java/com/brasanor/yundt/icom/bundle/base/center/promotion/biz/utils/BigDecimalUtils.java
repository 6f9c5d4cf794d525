package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

/**
 * BigDecimal运算工具类<br/><br/>
 * 使用时，所有参入的值尽可能不要为null（null按0处理）<br/>
 * <p>
 * <b>ALL BigDecimal values try to not be null</b>
 * <b>Warning:</b> All BigDecimal values should pay more attention to its digits when returning results
 * <br/>
 * <b>Warning:</b> Scale default value of divide method is ZERO
 * <br/>
 * 注意，所有除法运算默认的精度为0（0位小数）
 * </p>
 */
public class BigDecimalUtils {
    /**
     * Every method here treats a null argument as zero, through check.
     */
    public static final BigDecimal ONE_HUNDRED = parse("100");

    public static BigDecimal add(BigDecimal a, BigDecimal b) {
        a = check(a);
        b = check(b);
        return a.add(b);
    }

    public static BigDecimal subtract(BigDecimal a, BigDecimal b) {
        a = check(a);
        b = check(b);
        return a.subtract(b);
    }

    public static BigDecimal multiply(BigDecimal a, BigDecimal b) {
       a = check(a);
       b = check(b);
       return a.multiply(b);
    }

    /**
     * The default scale value is <b>0</b>
     * and use "HALF_UP" modular
     */
    public static BigDecimal divide(BigDecimal a, BigDecimal b) {
        return divide(a, b, 0);
    }

    /**
     * Set scale value, use "HALF_UP" modular
     */
    public static BigDecimal divide(BigDecimal a, BigDecimal b, int scale) {
        return divide(a, b, scale, RoundingMode.HALF_UP);
    }

    /**
     * 除法，除数为0时返回0
     * <b>The BigDecimal Division for dealing with the more digits</b>
     *
     * @param a 被除数
     * @param b 除数
     * @param scale    精度(分位)
     * @param roundingMode  法则
     *                      <p>
     *                      RoundingMode.CEILING 向正无限大方向舍入
     *                      RoundingMode.DOWN 向0的方向舍入
     *                      RoundingMode.FLOOR 向负无限大方向舍入
     *                      RoundingMode.HALF_DOWN 向最接近的整数舍入，如果与两个整数等距，则向0的方向舍入
     *                      RoundingMode.HALF_EVEN 向最接近的整数舍入，如果与两个整数等距，则取偶数
     *                      RoundingMode.HALF_UP 向最接近的整数舍入，如果与两个整数等距，则向远离0的方向舍入
     *                      RoundingMode.UP 向远离0的方向舍入
     *                      </p>
     */
    public static BigDecimal divide(BigDecimal a, BigDecimal b, int scale,
                                    RoundingMode roundingMode) {
        a = check(a);
        b = check(b);
        // A zero divisor returns zero instead of throwing ArithmeticException, e.g. divide(10, 0)
        // gives 0. With the default scale 0 and HALF_UP, divide(7, 2) gives 4 and divide(-7, 2)
        // gives -4.
        return eqZero(b) ? BigDecimal.ZERO : a.divide(b, scale, roundingMode);
    }

    /**
     * 判断a与b是否值相等
     */
    public static Boolean equals(BigDecimal a, BigDecimal b) {
        a = check(a);
        b = check(b);
        // compareTo ignores scale, so 1.0 equals 1.00 here, unlike BigDecimal.equals. Two nulls
        // are equal, since both become zero.
        return a.compareTo(b) == 0;
    }

    /**
     * 判断a与b是否值不相等
     */
    public static Boolean notEquals(BigDecimal a, BigDecimal b) {
        return !equals(a, b);
    }

    public static Boolean gt(BigDecimal a, BigDecimal b) {
        a = check(a);
        b = check(b);
        return a.compareTo(b) > 0;
    }

    /**
     * 判断a是否小于等于0.<br/>
     * e.g. 1.合并相同优惠券优惠金额等于0则为ture, 2.是否只满减一种方式等
     * @param a 被判断值
     * @return true（小于等于0） | false（大于0）
     */
    public static Boolean leZero(BigDecimal a) {
        // A null counts as zero, so leZero(null) is true and gtZero(null) is false.
        return le(a, BigDecimal.ZERO);
    }

    /**
     * 判断a是否小于0.<br/>
     * e.g.是否整个优惠券没有优惠
     * @param a 被判断值
     * @return true（小于0） | false（大于等于0）
     */
    public static Boolean ltZero(BigDecimal a) {
        return lt(a, BigDecimal.ZERO);
    }

    /**
     * 判断a是否等于0
     * @param a 被判断值
     * @return true（等于0） | false（不等于0）
     */
    public static Boolean eqZero(BigDecimal a) {
        return equals(a, BigDecimal.ZERO);
    }

    /**
     * 判断a是否大于等于0.<br/>
     * e.g. 商品可以不满减
     * @param a 被判断值
     * @return true（大于等于0） | false（小于0）
     */
    public static Boolean geZero(BigDecimal a) {
        return ge(a, BigDecimal.ZERO);
    }

    /**
     * 判断a是否大于0.<br/>
     * e.g. 1.是否整个优惠券有优惠，2.是否有商品满减或者订单满减
     * @return true（大于0） | false（小于等于0）
     */
    public static Boolean gtZero(BigDecimal a) {
        return gt(a, BigDecimal.ZERO);
    }

    /**
     * 判断a是否小于b
     * @param a 被判断对象
     * @param b 参照对象
     * @return true（a < b） | false（a >= b）
     */
    public static Boolean lt(BigDecimal a, BigDecimal b) {
        a = check(a);
        b = check(b);
        return a.compareTo(b) < 0;
    }

    /**
     * 判断a是否大于等于b
     * @param a 被判断对象
     * @param b 参照对象
     * @return true（a >= b） | false（a < b）
     */
    public static Boolean ge(BigDecimal a, BigDecimal b) {
        // Built from equals and gt, so nulls follow the same zero rule.
        return equals(a, b) || gt(a, b);
    }

    /**
     * 判断a是否小于等于b
     * @param a 被判断对象
     * @param b 参照对象
     * @return true（a <= b） | false（a > b）
     */
    public static Boolean le(BigDecimal a, BigDecimal b) {
        return equals(a, b) || lt(a, b);
    }

    /**
     * The single null-to-zero rule the whole class relies on.
     */
    public static BigDecimal check(BigDecimal a) {
        return null == a ? BigDecimal.ZERO : a;
    }

    public static BigDecimal abs(BigDecimal a){
        return check(a).abs();
    }

    public static BigDecimal negate(BigDecimal a) {
        // Multiplying by -1 keeps the scale, e.g. 1.50 gives -1.50. A null gives zero.
        return multiply(check(a), parse("-1"));
    }

    /**
     * 字符串转BigDecimal类型
     */
    public static BigDecimal parse(String a) {
        // A blank or null string gives zero. Non-numeric text throws NumberFormatException.
        return StrUtil.isBlank(a) ? BigDecimal.ZERO : new BigDecimal(a);
    }

    /**
     * 对于某个对象的某个字段为BigDecimal类型的数值集合求和
     * @param list 集合
     * @param feature 特征
     * @param <T> 集合元素
     * @return 值
     */
    public static <T> BigDecimal sum(List<T> list, Function<T, BigDecimal> feature) {
        BigDecimal sum = BigDecimal.ZERO;
        if (CollUtil.isEmpty(list)) {
            return sum;
        }
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            T t = iterator.next();
            // A null field value adds as zero. The result scale is the largest scale among the
            // summed values.
            sum = add(sum, feature.apply(t));
        }
        return sum;
    }

    /**
     * 抹去无效的小数位
     * e.g. 1.000000000 -》 1
     * @param a 值
     * @return String
     */
    @Deprecated
    public static String toString(BigDecimal a) {
        // Kept only as an alias of toStr.
        return toStr(a);
    }

    /**
     * 抹去无效的小数位
     * e.g. 1.000000000 -》 1
     * @param a 值
     * @return String
     */
    public static String toStr(BigDecimal a) {
        a = check(a);
        // stripTrailingZeros alone can give exponent form, e.g. 100 becomes 1E+2. toPlainString
        // turns that back into "100", and 1.500 becomes "1.5". A null gives "0".
        return a.stripTrailingZeros().toPlainString();
    }
}
