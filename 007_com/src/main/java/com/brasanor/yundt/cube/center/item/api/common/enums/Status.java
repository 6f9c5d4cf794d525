/*
 * Maps two status kinds to Integer codes: STATUS is 1 and ADVANCE_SALE is 2.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum Status {
    STATUS(1),
    ADVANCE_SALE(2);

    private final Integer code;

    Status(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
