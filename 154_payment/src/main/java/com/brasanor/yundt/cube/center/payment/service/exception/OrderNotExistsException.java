package com.brasanor.yundt.cube.center.payment.service.exception;

/**
 * No order has the trade id (or store order id) asked for.
 */
public class OrderNotExistsException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String errorCode;

    private final String errorMsg;

    public OrderNotExistsException(String errorCode, String errorMsg) {
        super(errorMsg);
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
