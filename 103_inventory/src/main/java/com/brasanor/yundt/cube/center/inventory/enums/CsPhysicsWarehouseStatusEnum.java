/*
 * Physical-warehouse status with the single value enable; getByCode returns ENABLE only for the
 * exact code "enable".
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsPhysicsWarehouseStatusEnum {
    ENABLE("enable", "ENABLE");

    private final String code;
    private final String desc;

    CsPhysicsWarehouseStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsPhysicsWarehouseStatusEnum getByCode(String code) {
        for (CsPhysicsWarehouseStatusEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        // Unknown, upper-case or null codes return null rather than throwing.
        return null;
    }
}
