package com.brasanor.yundt.cube.center.inventory.biz.util;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;

/**
 * Checks that throw a BizException with the FAIL code and the given message when they fail.
 */
public class Assert {

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new BizException(ExceptionCode.FAIL.getCode(), message);
        }
    }

    public static void notNull(Object object, String message) {
        isTrue(object != null, message);
    }
}
