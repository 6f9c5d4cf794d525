/*
 * Inventory-shortage exception that only forwards its message, or code and message, to
 * BizException.
 */
package com.brasanor.yundt.cube.center.inventory.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * 库存不足异常
 *
 */
public class StockInsufficientException extends BizException {

    public StockInsufficientException(String info) {
        super(info);
    }

    public StockInsufficientException(String code, String info) {
        super(code, info);
    }
}
