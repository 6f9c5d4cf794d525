/*
 * Yes/no flag mapped to the integers 0 and 1 with labels. type is a boxed Integer, so compare it
 * with equals.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

/**
 * 是否：0 否，1 是
 */
public enum YesOrNoEnum {

    NO(0, "否"),
    YES(1, "是");

    private final Integer type;

    private final String desc;

    YesOrNoEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
