/*
 * Codes for whether a quota distribution is still waiting (1) or has succeeded (2). No lookup
 * method is provided.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 额度下发状态
 */
public enum CreditDownStatusEnum {
    WAIT(1, "待下发"),
    SUCCESS(2, "下发成功");

    private final Integer code;
    private final String name;

    CreditDownStatusEnum(Integer code, String name) {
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
