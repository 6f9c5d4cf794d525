/*
 * Interval comparison operators with the lowercase codes gt, gte, lt and lte. getName and getDesc
 * both return the Chinese label, and no lookup from a code exists.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/**
 * 区间比较符
 */
public enum CompareOpEnum {

    GT("gt", "大于"),
    GTE("gte", "大于等于"),
    LT("lt", "小于"),
    LTE("lte", "小于等于");

    private final String code;
    private final String desc;

    CompareOpEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return desc;
    }
}
