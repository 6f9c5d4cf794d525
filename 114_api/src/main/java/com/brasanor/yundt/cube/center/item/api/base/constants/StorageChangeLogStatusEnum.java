/*
 * Integer statuses of a storage change log: PREEMPTION 1, CONFIRM 2, CANCEL 3 and CHANGE_BALANCE
 * 4.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum StorageChangeLogStatusEnum {
    PREEMPTION(1),
    CONFIRM(2),
    CANCEL(3),
    CHANGE_BALANCE(4);

    private final Integer status;

    StorageChangeLogStatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
