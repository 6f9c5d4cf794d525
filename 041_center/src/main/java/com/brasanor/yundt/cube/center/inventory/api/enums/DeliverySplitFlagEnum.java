/*
 * Maps the split choice to a numeric flag, 1 for SPLIT and 0 for NOT_SPLIT, each with a
 * description; no reverse lookup from flag to constant exists here.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum DeliverySplitFlagEnum {
    SPLIT(1, "SPLIT"),
    NOT_SPLIT(0, "NOT_SPLIT");

    private final Integer flag;
    private final String desc;

    DeliverySplitFlagEnum(Integer flag, String desc) {
        this.flag = flag;
        this.desc = desc;
    }

    public Integer getFlag() {
        return flag;
    }

    public String getDesc() {
        return desc;
    }
}
