/*
 * Maps the yes/no setting flag to codes 0 and 1 with display names; the code is a boxed Integer,
 * so compare it with equals.
 */
package com.brasanor.yundt.module.customer.api.enums;

/**
 * 是否设置（1：是，0：否）
 */
public enum DefaultSettingEnum {
    NO(0, "否"),
    YES(1, "是");

    private final Integer code;

    private final String name;

    DefaultSettingEnum(Integer code, String name) {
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
