/*
 * A two-valued flag with yes stored as 1 and no as 0. There is no lookup, so callers compare
 * getStatus() with the stored integer.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 是否
 */
public enum YesOrNoStatus {
    YES_STATUS(1, "是"),
    NO_STATUS(0, "否");

    private final Integer status;
    private final String name;

    YesOrNoStatus(Integer status, String name) {
        this.status = status;
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

}
