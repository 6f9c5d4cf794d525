/*
 * Planned-order operation with the single value submit; getByCode returns SUBMIT for the exact
 * code "submit".
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsPlannedOrderOperateEnum {
    SUBMIT("submit", "SUBMIT");

    private final String code;
    private final String desc;

    CsPlannedOrderOperateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsPlannedOrderOperateEnum getByCode(String code) {
        for (CsPlannedOrderOperateEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        // Any other operation code, an upper-case variant included, returns null.
        return null;
    }
}
