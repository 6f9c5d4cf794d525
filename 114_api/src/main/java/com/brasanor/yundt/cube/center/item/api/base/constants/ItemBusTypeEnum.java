/*
 * Integer business types for items: ORDINARY 0, COMMUNITY_GROUP_BY 1, INTEGRAL 2 and GIFT 3, with
 * no reverse lookup.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ItemBusTypeEnum {
    ORDINARY(0),
    COMMUNITY_GROUP_BY(1),
    INTEGRAL(2),
    GIFT(3);

    private final Integer type;

    ItemBusTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
