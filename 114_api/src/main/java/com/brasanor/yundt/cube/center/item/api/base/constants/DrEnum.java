/*
 * Marks records as VALID with code 0 or DELETED with code 1, using Integer codes.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum DrEnum {
    VALID(0),
    DELETED(1);

    private final Integer code;

    DrEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
