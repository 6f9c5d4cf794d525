/*
 * Single-constant enum pairing the integer code 2 with an upper-case label for one kind of
 * warehouse reference; both values are fixed at construction.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public enum RefWarehouseTypeEnum {
    REF_CARGO(2, "REF_CARGO");

    private final Integer code;
    private final String desc;

    RefWarehouseTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
