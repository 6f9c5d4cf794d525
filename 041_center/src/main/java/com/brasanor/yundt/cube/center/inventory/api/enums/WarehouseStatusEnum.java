/*
 * Warehouse status values, normal and banned, each a lowercase code paired with an uppercase
 * description and read through plain getters.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum WarehouseStatusEnum {
    NORMAL("normal", "NORMAL"),
    BANNED("banned", "BANNED");

    private final String code;
    private final String desc;

    WarehouseStatusEnum(String code, String desc) {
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
