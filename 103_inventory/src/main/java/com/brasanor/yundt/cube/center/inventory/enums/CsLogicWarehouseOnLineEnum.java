/*
 * Whether a logic warehouse is online or offline, keyed by the on_line and off_line codes with
 * Chinese descriptions; getByCode reverses the mapping.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsLogicWarehouseOnLineEnum {
    ON_LINE("on_line", "线上"),
    OFF_LINE("off_line", "线下");

    private final String code;
    private final String desc;

    CsLogicWarehouseOnLineEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsLogicWarehouseOnLineEnum getByCode(String code) {
        for (CsLogicWarehouseOnLineEnum e : values()) {
            // The match is on the underscored code, so "online" without the underscore returns
            // null.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
