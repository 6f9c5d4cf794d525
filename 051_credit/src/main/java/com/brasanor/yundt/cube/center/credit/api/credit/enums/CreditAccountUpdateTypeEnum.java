/*
 * Codes for how an account's quota is adjusted: add, occupy, release or deduct. No lookup by code
 * is provided, so callers compare getCode() themselves.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 账户额度调整类型
 */
public enum CreditAccountUpdateTypeEnum {
    ADD(1, "增加额度"),
    SUB(2, "占用额度"),
    RELEASE(3, "释放额度"),
    NOT_EFFECT(4, "扣减额度");

    private final Integer code;
    private final String name;

    CreditAccountUpdateTypeEnum(Integer code, String name) {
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
