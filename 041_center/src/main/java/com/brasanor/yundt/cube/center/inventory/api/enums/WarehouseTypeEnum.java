/*
 * Four warehouse types, logical, physical, share and channel, numbered 1 to 4 with matching names;
 * no lookup by number is defined here.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum WarehouseTypeEnum {
    LOGICAL(1, "LOGICAL"),
    PHYSICAL(2, "PHYSICAL"),
    SHARE(3, "SHARE"),
    CHANNEL(4, "CHANNEL");

    private final Integer code;
    private final String name;

    WarehouseTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
