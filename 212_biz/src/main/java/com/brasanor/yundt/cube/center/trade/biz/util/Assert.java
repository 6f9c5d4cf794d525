package com.brasanor.yundt.cube.center.trade.biz.util;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;

import org.apache.commons.lang3.StringUtils;

/**
 * The trade center's checks: a failed check throws a BizException, with the FAIL code and the given message,
 * the INVALID_PARAM code for the *Param checks, or "trade-" and the code of a TradeExceptionCode.
 */
public class Assert extends com.brasanor.cube.biz.commons.utils.Assert {

    public static final String CODE = "trade-";

    public static void isTrue(boolean expression, String message) {
        isTrue(expression, ExceptionCode.FAIL.getCode(), message);
    }

    public static void notNull(Object object, String message) {
        isTrue(object != null, message);
    }

    public static void notNull(Object object, TradeExceptionCode tradeExceptionCode) {
        if (object == null) {
            throw new BizException(CODE + tradeExceptionCode.getCode(), tradeExceptionCode.getMsg());
        }
    }

    public static void notNullParam(Object object, String message) {
        isTrue(object != null, ExceptionCode.INVALID_PARAM.getCode(), message);
    }

    public static void notEmptyParam(String text, String message) {
        isTrue(StringUtils.isNotEmpty(text), ExceptionCode.INVALID_PARAM.getCode(), message);
    }
}
