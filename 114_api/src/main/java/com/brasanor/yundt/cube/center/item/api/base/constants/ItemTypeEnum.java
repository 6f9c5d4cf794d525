/*
 * Integer item types: GENERAL 1, PRODUCT 2, BUNDLE 3, VIRTUAL 4 and GIFT 5, with no reverse
 * lookup.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ItemTypeEnum {
    GENERAL(1),
    PRODUCT(2),
    BUNDLE(3),
    VIRTUAL(4),
    GIFT(5);

    private final Integer type;

    ItemTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
