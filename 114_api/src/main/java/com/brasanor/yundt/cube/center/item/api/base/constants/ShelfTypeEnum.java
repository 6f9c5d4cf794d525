/*
 * Shelf types as Integer codes: NORMAL 1 and PERIOD 2, with no reverse lookup.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ShelfTypeEnum {
    NORMAL(1),
    PERIOD(2);

    private final Integer type;

    ShelfTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
