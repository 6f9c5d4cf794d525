/*
 * Codes how an item is related as an Integer: PROD_ITEM is 0 and PACKAGE is 1.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum RelationType {
    PROD_ITEM(0),
    PACKAGE(1);

    private final Integer status;

    RelationType(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
