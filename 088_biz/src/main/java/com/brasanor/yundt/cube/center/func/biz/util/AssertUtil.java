package com.brasanor.yundt.cube.center.func.biz.util;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.func.api.exception.FuncExceptionCode;

/**
 * 断言工具
 */
public class AssertUtil {

    /**
     * expression 为 false 时抛出带 message 的 BizException
     */
    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new BizException(ExceptionCode.FAIL.getCode(), message);
        }
    }

    /**
     * expression 为 false 时抛出带该异常码与信息的 BizException
     */
    public static void isTrue(boolean expression, CenterDataExceptionCode exceptionCode) {
        if (!expression) {
            throw new BizException(exceptionCode.getCode(), exceptionCode.getMsg());
        }
    }

    /**
     * expression 为 false 时抛出带 code 与 message 的 BizException
     */
    public static void isTrue(boolean expression, String code, String message) {
        if (!expression) {
            throw new BizException(code, message);
        }
    }

    /**
     * expression 为 false 时抛出带该异常码与信息的 BizException
     */
    public static void isTrue(boolean expression, FuncExceptionCode exceptionCode) {
        if (!expression) {
            throw new BizException(exceptionCode.getCode(), exceptionCode.getMsg());
        }
    }
}
