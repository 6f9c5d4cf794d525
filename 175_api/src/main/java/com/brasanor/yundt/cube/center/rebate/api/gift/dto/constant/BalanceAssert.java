/*
 * Static null check that turns a missing object into a BizException, using an error code from
 * BalanceExceptionEnum.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.BalanceExceptionEnum;

/**
 * 礼品额度的断言: 对象为空时以异常枚举的错误码抛出, 信息里填入对象名称。
 */
public class BalanceAssert {

    private BalanceAssert() {
    }

    /**
     * The args fill the %s slots in getMsg(); pass one per slot, or String.format throws
     * MissingFormatArgumentException in place of BizException.
     */
    public static void notNull(Object object, BalanceExceptionEnum exception, Object... args) {
        if (object == null) {
            throw new BizException(exception.getCode(), String.format(exception.getMsg(), args));
        }
    }
}
