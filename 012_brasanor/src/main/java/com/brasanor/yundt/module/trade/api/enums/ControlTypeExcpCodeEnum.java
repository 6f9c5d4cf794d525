/*
 * Error codes for control checks, holding one constant whose code is "15010" and whose message and
 * description share the same text; getters only read the stored values.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 管控类型异常枚举
 */
public enum ControlTypeExcpCodeEnum {
    CONTROL_STORAGE_FAIL("15010", "库存管控错误", "库存管控错误"),
    /**
     * The lone semicolon ends the constant list, so more constants can be added above it.
     */
    ;

    private String errorCode;
    private String msg;
    private String errorDesc;

    ControlTypeExcpCodeEnum(String errorCode, String msg, String errorDesc) {
        this.errorCode = errorCode;
        this.msg = msg;
        this.errorDesc = errorDesc;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorDesc() {
        return this.errorDesc;
    }

    public String getMsg() {
        return this.msg;
    }

}
