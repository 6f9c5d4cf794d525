/*
 * Validity flag, enable or disable, stored as lowercase codes; callers compare getCode() because
 * no lookup exists.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsValidFlagEnum {
    ENABLE("enable", "ENABLE"),
    DISABLE("disable", "DISABLE");

    private final String code;
    private final String desc;

    CsValidFlagEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
