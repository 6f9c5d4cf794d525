/*
 * Business-type status with the single value enable, held as a lowercase code beside its uppercase
 * description.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsBusinessTypeStatusEnum {
    ENABLE("enable", "ENABLE");

    private final String code;
    private final String desc;

    CsBusinessTypeStatusEnum(String code, String desc) {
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
