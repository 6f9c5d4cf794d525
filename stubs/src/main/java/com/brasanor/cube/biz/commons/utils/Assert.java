// Stand-in for the platform class Assert: throws a business exception with the given code when a check fails.
package com.brasanor.cube.biz.commons.utils;

import com.brasanor.cube.commons.exceptions.BizException;

public class Assert {

    protected Assert() {
    }

    public static void isTrue(boolean expression, String code, String message) {
        if (!expression) {
            throw new BizException(code, message);
        }
    }

    public static void notNull(Object object, String code, String message) {
        isTrue(object != null, code, message);
    }
}
