/*
 * Maps the two on/off states to Integer codes 0 and 1 with labels. DISABLED here is 0, while
 * SettleStatusEnum.DISABLED is 4, so the two enums' codes are not interchangeable.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.constants;

/**
 * 状态，0-禁用，1-启用
 */
public enum StatusEnum {

    DISABLED(0, "禁用"),
    ENABLED(1, "启用");

    private final Integer code;

    private final String desc;

    StatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
