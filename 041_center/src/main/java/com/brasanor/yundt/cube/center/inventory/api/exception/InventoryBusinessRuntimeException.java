/*
 * Inventory business error built either from a plain message or from an InventoryExceptionCode,
 * whose code and message are both passed up to BizException.
 */
package com.brasanor.yundt.cube.center.inventory.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * 库存中心业务异常
 */
public class InventoryBusinessRuntimeException extends BizException {

    public InventoryBusinessRuntimeException(String message) {
        super(message);
    }

    public InventoryBusinessRuntimeException(InventoryExceptionCode exceptionCode) {
        super(exceptionCode.getCode(), exceptionCode.getMsg());
    }

    /**
     * Never returns normally; the compiler still treats code after the call as reachable, so
     * callers needing a value must return or throw themselves.
     */
    public static void parameterError() {
        throw new InventoryBusinessRuntimeException(InventoryExceptionCode.PARAMETER_ERROR);
    }

    public static void recordNotExist() {
        throw new InventoryBusinessRuntimeException(InventoryExceptionCode.RECORD_NOT_EXIST);
    }
}
