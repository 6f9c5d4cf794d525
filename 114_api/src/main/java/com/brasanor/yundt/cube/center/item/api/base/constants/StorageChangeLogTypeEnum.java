/*
 * Storage change log types, PREEMPTION_STORAGE 1 and RETURN_STORAGE 2, stored in a field named
 * status and read through getStatus.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum StorageChangeLogTypeEnum {
    PREEMPTION_STORAGE(1),
    RETURN_STORAGE(2);

    private final Integer status;

    StorageChangeLogTypeEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
