/*
 * Maps each business type to an Integer code; COMMON_ITEM, the only constant, carries code 0.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum BusType {
    COMMON_ITEM(0);

    private final Integer code;

    BusType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
