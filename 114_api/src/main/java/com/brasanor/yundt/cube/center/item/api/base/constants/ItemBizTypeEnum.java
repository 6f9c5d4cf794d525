/*
 * Maps ITEM_MALL and ITEM_LIB to the Integer types 1 and 2, with no reverse lookup.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ItemBizTypeEnum {
    ITEM_MALL(1),
    ITEM_LIB(2);

    private final Integer type;

    ItemBizTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
