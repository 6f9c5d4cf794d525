package com.brasanor.yundt.cube.center.payment.dto.exception;

/**
 * A signature that does not match: thrown by the sign checks of the payment messages.
 */
public class VerifyException extends Exception {
    private static final long serialVersionUID = 1L;

    private final String errCode;

    private final String errMsg;

    public VerifyException(String errMsg) {
        this(ErrorCode.INVALID_SIGN, errMsg);
    }

    public VerifyException(String errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
