package com.brasanor.yundt.cube.center.price.biz.utils;

import java.math.BigDecimal;

/**
 * 价格中心数值工具。
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * value 是否在 [lower, upper] 内；下限或上限为 null 时该侧不限，value 为 null 时不在范围内。
     */
    public static boolean isInRange(BigDecimal value, BigDecimal lower, BigDecimal upper) {
        if (value == null) {
            return false;
        }
        return (lower == null || value.compareTo(lower) >= 0) && (upper == null || value.compareTo(upper) <= 0);
    }
}
