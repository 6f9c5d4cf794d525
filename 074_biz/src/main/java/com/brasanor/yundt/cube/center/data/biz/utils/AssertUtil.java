package com.brasanor.yundt.cube.center.data.biz.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;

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
}
