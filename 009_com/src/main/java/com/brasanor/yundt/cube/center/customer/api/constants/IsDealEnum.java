/*
 * Holds the flag for whether a record has been processed, stored as 0 for no and 1 for yes.
 * Callers read it through getCode().
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

/**
 * 是否处理
 */
public enum IsDealEnum {

    NOT_DEAL(0, "否"),
    IS_DEAL(1, "是");

    private final Integer code;
    private final String desc;

    IsDealEnum(Integer code, String desc) {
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
