/*
 * Codes an item's shelf state as an Integer: PUBLISHED 0, ON_LINE 1, OFF_SHELF 2, read through
 * getStatus.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum ItemStatus {
    PUBLISHED(0),
    ON_LINE(1),
    OFF_SHELF(2);

    private final Integer status;

    ItemStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
