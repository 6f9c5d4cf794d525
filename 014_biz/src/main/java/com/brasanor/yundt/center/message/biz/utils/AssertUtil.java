/*
 * Turns failed checks into a BizException that carries a readable message. The null checks build
 * that message from a parameter name or from a format string with arguments.
 */
package com.brasanor.yundt.center.message.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * 断言工具，不满足时抛出业务异常
 */
public class AssertUtil {

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new BizException(message);
        }
    }

    public static void notNullParam(Object param, String paramName) {
        isTrue(param != null, "参数" + paramName + "不能为空");
    }

    /**
     * The message is formatted on every call, even when the value is not null.
     */
    public static void notNullValue(Object value, String format, Object... args) {
        isTrue(value != null, String.format(format, args));
    }
}
