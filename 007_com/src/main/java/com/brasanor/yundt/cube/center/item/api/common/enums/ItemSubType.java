/*
 * Codes item subtypes as Integers starting at 1: PRODUCT_ITEM 1, GIFT_ITEM 2, MATERIAL_ITEM 3; no
 * constant uses 0.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum ItemSubType {
    PRODUCT_ITEM(1),
    GIFT_ITEM(2),
    MATERIAL_ITEM(3);

    private final Integer status;

    ItemSubType(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
