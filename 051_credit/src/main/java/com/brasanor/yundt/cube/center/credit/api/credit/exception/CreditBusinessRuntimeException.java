/*
 * Business exception for the credit center that carries an error code and message, both in
 * BizException and in its own fields. It takes them from a CreditExceptionCode or from raw
 * strings, optionally filling %s placeholders with String.format.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * 运行时异常
 */
public class CreditBusinessRuntimeException extends BizException {

    /**
     * 错误码
     */
    private String errorCode;

    /**
     * 错误信息
     */
    private String errorMsg;

    /**
     * Message-only form: errorCode and errorMsg stay null here, so getErrorCode returns null
     * unless a setter is called later.
     */
    public CreditBusinessRuntimeException(String msg) {
        super(msg);
    }

    public CreditBusinessRuntimeException(CreditExceptionCode code) {
        super(code.getCode(), code.getMsg());
        this.errorCode = code.getCode();
        this.errorMsg = code.getMsg();
    }

    public CreditBusinessRuntimeException(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }


    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }


    public CreditBusinessRuntimeException(String errorCode, String errorMsg, Object... variables) {
        // The template is formatted only when at least one variable is given; with none it is kept
        // verbatim, '%s' included. The same resulting text goes both to super and to errorMsg, so
        // the two never differ.
        super(errorCode, (variables != null && variables.length > 0) ? String.format(errorMsg, variables) : errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = (variables != null && variables.length > 0) ? String.format(errorMsg, variables) : errorMsg;
    }

    public CreditBusinessRuntimeException(CreditExceptionCode errorCode, Object... variables) {
        // Same rule as above, with the enum supplying the template: SYS_OBJ_NOT_FOUND with the
        // argument "账户" gives code "1992" and message "账户不存在".
        super(errorCode.getCode(), (variables != null && variables.length > 0) ? String.format(errorCode.getMsg(), variables) : errorCode.getMsg());
        this.errorCode = errorCode.getCode();
        this.errorMsg = (variables != null && variables.length > 0) ? String.format(errorCode.getMsg(), variables) : errorCode.getMsg();
    }
}
