/*
 * Payment check outcomes as integer codes with messages: account missing, wrong payment password,
 * and retry limit exceeded. There is no lookup by code.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 支付校验结果
 */
public enum ResultCodeEnum {
    NOT_FOUND(404, "账户不存在"),
    PASSWORD_ERROR(1001, "支付密码错误"),
    PASSWORD_SUBMIT(1002, "支付密码重试次数已超限");

    private final Integer code;

    private final String name;

    ResultCodeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
