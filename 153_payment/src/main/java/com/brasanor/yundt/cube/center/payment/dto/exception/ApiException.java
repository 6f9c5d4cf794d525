/*
 * Business exception for the payment API; only the errCode/errMsg constructor fills the two fields
 * its getters return.
 */
package com.brasanor.yundt.cube.center.payment.dto.exception;

import com.brasanor.cube.commons.exceptions.BizException;

import java.io.Serializable;

public class ApiException extends BizException implements Serializable{
    private static final long serialVersionUID = -2440647459153685841L;


    private String errCode;


    private String errMsg;

    /**
     * Keeps only the cause's message text, not the cause itself, so a null cause throws
     * NullPointerException; errCode and errMsg stay null here.
     */
    public ApiException(String message, Throwable cause) {
        super(message, cause.getMessage());
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String errCode, String errMsg) {
        super(errCode, errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return this.errCode;
    }

    public String getErrMsg() {
        return this.errMsg;
    }
}
