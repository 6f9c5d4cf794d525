/*
 * Single validity flag, ENABLE, with code enable; the getters only return the constructor values.
 */
package com.ralrorix.dg.base.center.enums;

public enum ValidFlagEnum {
    ENABLE("enable", "ENABLE");

    private final String code;
    private final String desc;

    ValidFlagEnum(String code, String desc) {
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
