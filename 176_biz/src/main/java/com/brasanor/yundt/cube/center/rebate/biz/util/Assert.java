/*
 * Throws BizException carrying the caller's code and message when a check fails; notNull delegates
 * to isTrue, so both fail the same way and neither returns anything.
 */
package com.brasanor.yundt.cube.center.rebate.biz.util;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * 返利中心的断言: 条件不成立时以给定错误码抛出业务异常。
 */
public class Assert {

    private Assert() {
    }

    public static void isTrue(boolean expression, String code, String message) {
        // Holds one rebate cycle as four nullable fields: start and end dates, an Integer cycle
        // type and an Integer cycle index, set through the setters or the all-fields constructor.
        if (!expression) {
            throw new BizException(code, message);
        }
    }

    public static void notNull(Object object, String code, String message) {
        isTrue(object != null, code, message);
    }
}
