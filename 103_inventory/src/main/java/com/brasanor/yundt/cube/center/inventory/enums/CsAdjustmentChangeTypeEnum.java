/*
 * Direction of an adjustment, decrease or increase, stored as a lowercase code; desc is just the
 * uppercase form of the constant name.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsAdjustmentChangeTypeEnum {
    DECREASE("decrease", "DECREASE"),
    INCREASE("increase", "INCREASE");

    private final String code;
    private final String desc;

    CsAdjustmentChangeTypeEnum(String code, String desc) {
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
