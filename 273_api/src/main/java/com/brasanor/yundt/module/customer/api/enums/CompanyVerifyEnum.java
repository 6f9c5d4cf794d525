/*
 * Holds company verification outcome codes; only SUCCESS, code 1, is defined, and no lookup from a
 * code exists.
 */
package com.brasanor.yundt.module.customer.api.enums;

/**
 * 企业三要素校验结果
 */
public enum CompanyVerifyEnum {
    SUCCESS(1, "校验通过");

    private final Integer code;

    private final String name;

    CompanyVerifyEnum(Integer code, String name) {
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
