/*
 * Codes for a quota usage record: normal (1) or waiting to take effect (2). No lookup method is
 * provided.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 额度使用记录状态
 */
public enum CreditUsageStatusEnum {
    GOOD(1, "正常"),
    WAIT(2, "待生效");

    private final Integer code;
    private final String name;

    CreditUsageStatusEnum(Integer code, String name) {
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
