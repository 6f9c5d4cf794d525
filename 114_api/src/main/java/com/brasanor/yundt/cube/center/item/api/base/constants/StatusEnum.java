/*
 * Integer enabled flag, with DISABLED as 0 and ENABLED as 1.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum StatusEnum {
    DISABLED(0),
    ENABLED(1);

    private final Integer status;

    StatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
