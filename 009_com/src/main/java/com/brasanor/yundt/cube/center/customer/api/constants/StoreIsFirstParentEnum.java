/*
 * Maps the yes/no flag for a first-level dealer to the integer that is stored, 0 for no and 1 for
 * yes, each with a display label.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

/**
 * 是否一级经销商
 */
public enum StoreIsFirstParentEnum {

    NOT_FIRST_PARENT(0, "否"),
    IS_FIRST_PARENT(1, "是");

    private final Integer code;
    private final String desc;

    StoreIsFirstParentEnum(Integer code, String desc) {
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
