/*
 * Validates request parameters by throwing a RuntimeException that names the key. Numbers must be
 * plain digits within [min, max], and strings must have a trimmed length within [min, max]. A null
 * value passes unless it is required.
 */
package com.brasanor.yundt.commons.utils;

import org.apache.commons.lang3.StringUtils;

/**
 * 检验类
 */
public class ParamChecker {

    public static void checkNumber(String key, Object value, boolean require, Long min, Long max) {
        if (require && null == value) {
            throw new RuntimeException("参数：" + key + "不能为空");
        }

        // StringUtils.isNumeric accepts digits only, so "-1", "1.5" and an empty string are all
        // rejected here.
        if (null != value && !StringUtils.isNumeric(value.toString())) {
            throw new RuntimeException("参数：" + key + "必须是纯数字");
        }
        if (null != value && StringUtils.isNumeric(value.toString())) {
            Long val = ParamConverter.convertToLong(value);
            if (val < min || val > max) {
                throw new RuntimeException("参数：" + key + "取值不能小于" + min + "且不能超过" + max);
            }
        }
    }

    public static void checkNumber(String key, Object value, boolean require) {
        // With digits-only input a value is never negative, so this range bounds only the upper
        // end.
        checkNumber(key, value, require, 0L, Long.MAX_VALUE);
    }

    public static void checkString(String key, String value, boolean require, Integer min, Integer max) {
        if (require && null == value) {
            throw new RuntimeException("参数：" + key + "不能为空");
        }
        if (null != value) {
            // Length is measured after trimming, so "  ab  " counts as 2.
            Integer length = value.trim().length();
            if (length < min || length > max) {
                throw new RuntimeException("参数：" + key + "长度不能小于" + min + "且不能超过" + max);
            }
        }
    }

    public static void checkString(String key, String value, boolean require) {
        checkString(key, value, require, 0, Integer.MAX_VALUE);
    }
}
