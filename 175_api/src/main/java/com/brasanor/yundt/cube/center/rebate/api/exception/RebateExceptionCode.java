/*
 * Enumerates the rebate center's error codes. Each constant pairs a numeric string code with a
 * Chinese message, and two of the messages contain a %s placeholder.
 */
package com.brasanor.yundt.cube.center.rebate.api.exception;

public enum RebateExceptionCode {
    REBATE_ACCOUNT_EXISTS("90030", "返利账户已经存在"),
    REBATE_ORDER_NOT_EXISTS("90031", "返利单不存在"),
    EXPORT_ERROR("90032", "导出异常:%s"),
    REBATE_ACCOUNT_NOT_EXISTS("90033", "返利账户不存在"),
    CATEGORY_PARAM_EXISTS("90034", "分类%s已存在")

    ;

    /**
     * 异常编码
     */
    private final String code;

    /**
     * 异常信息
     */
    private final String msg;

    RebateExceptionCode(String val, String info) {
        this.code = val;
        this.msg = info;
    }

    public String getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Scans every constant in declaration order and compares codes with equals, returning the
     * first matching message. For example, "90031" yields the message saying the rebate order does
     * not exist. An unknown or null index returns null.
     */
    public static String getDesc(String index) {
        final RebateExceptionCode[] values = RebateExceptionCode.values();
        for (RebateExceptionCode exceptionCode : values) {
            if (exceptionCode.getCode().equals(index)) {
                return exceptionCode.getMsg();
            }
        }
        return null;
    }
}
