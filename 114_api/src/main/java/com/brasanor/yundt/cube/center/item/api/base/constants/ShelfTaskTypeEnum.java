/*
 * Shelf task types held as strings rather than integers: "1" for ON and "2" for OFF.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ShelfTaskTypeEnum {
    ON("1"),
    OFF("2");

    private final String type;

    ShelfTaskTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
