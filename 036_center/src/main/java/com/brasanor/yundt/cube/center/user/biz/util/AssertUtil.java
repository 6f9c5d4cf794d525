/*
 * Guard helpers that throw BizException when a condition is false. Every overload ends in the
 * four-argument isTrue, which carries a caller-chosen code and formats the message only when extra
 * arguments are given.
 */
package com.brasanor.yundt.cube.center.user.biz.util;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.yundt.cube.center.user.api.exception.IExceptionEnum;

public class AssertUtil {
    public static void isTrue(boolean expression, String message) {
        isTrue(expression, ExceptionCode.FAIL.getCode(), message);
    }

    @Deprecated
    public static void isFalse(boolean expression, String message) {
        // The condition is negated, so this throws when expression is true, using the generic FAIL
        // code.
        isTrue(!expression, ExceptionCode.FAIL.getCode(), message);
    }

    public static void isTrue(boolean expression, IExceptionEnum exceptionEnum) {
        isTrue(expression, exceptionEnum.getCode(), exceptionEnum.getMsg());
    }

    public static void isTrue(boolean expression, String code, String message, Object... args) {
        if (!expression) {
            // With no args the message is used as is, so a literal % in it is never read as a
            // format specifier.
            if (args != null && args.length > 0) {
                message = String.format(message, args);
            }
            throw new BizException(code, message);
        }
    }
}
