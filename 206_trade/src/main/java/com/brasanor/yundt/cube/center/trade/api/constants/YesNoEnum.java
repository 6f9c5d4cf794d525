/*
 * NO and YES carry Integer values 0 and 1 plus labels; only the constructor sets them, and no
 * lookup by value exists.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 是否
 */
public enum YesNoEnum {

    NO(0, "否"),
    YES(1, "是");

    private Integer value;
    private String desc;

    YesNoEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
