/*
 * Codes item types as Integers 1 through 6 in declaration order, from GENERAL_ITEM at 1 to BUNDLE
 * at 6, read through getStatus.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum ItemType {
    GENERAL_ITEM(1),
    PROD_ITEM(2),
    COMB_ITEM(3),
    V_ITEM(4),
    GIF_ITEM(5),
    BUNDLE(6);

    private final Integer status;

    ItemType(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
