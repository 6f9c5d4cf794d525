/*
 * Business exception for the item center. It keeps its own copies of the error code and message
 * alongside what it passes to BizException.
 */
package com.brasanor.yundt.cube.center.item.api.base.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * 商品中心运行时异常
 */
public class ItemBusinessRuntimeException extends BizException {

    private String errorCode;

    private String errorMsg;

    /**
     * Message-only form, so errorCode stays null.
     */
    public ItemBusinessRuntimeException(String msg) {
        super(msg);
        this.errorMsg = msg;
    }

    /**
     * Delegates with the enum's code and message. A null argument throws NullPointerException
     * before the exception is built.
     */
    public ItemBusinessRuntimeException(ItemExceptionCode code) {
        this(code.getCode(), code.getMsg());
    }

    public ItemBusinessRuntimeException(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
