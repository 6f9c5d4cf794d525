/*
 * Two-state switch keeping three forms of each state: a number (0 disabled, 1 enabled), a
 * lowercase English code and an uppercase description, each read through its own getter.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum EnableEnum {
    DISABLE(0, "disable", "DISABLE"),
    ENABLE(1, "enable", "ENABLE");

    private final Integer code;
    private final String codeEn;
    private final String desc;

    EnableEnum(Integer code, String codeEn, String desc) {
        this.code = code;
        this.codeEn = codeEn;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getCodeEn() {
        return codeEn;
    }

    public String getDesc() {
        return desc;
    }
}
