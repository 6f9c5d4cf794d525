/*
 * Integer states of a shelf task: UNPROCESSED 0, SUCCESS 1, FAIL 2 and CANCEL 3.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ShelfTaskStatusEnum {
    UNPROCESSED(0),
    SUCCESS(1),
    FAIL(2),
    CANCEL(3);

    private final Integer status;

    ShelfTaskStatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
