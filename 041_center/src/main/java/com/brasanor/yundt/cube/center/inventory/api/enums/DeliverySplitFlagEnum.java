package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum DeliverySplitFlagEnum {
    SPLIT("split", "SPLIT"),
    NOT_SPLIT("not_split", "NOT_SPLIT");

    private final String flag;
    private final String desc;

    DeliverySplitFlagEnum(String flag, String desc) {
        this.flag = flag;
        this.desc = desc;
    }

    public String getFlag() {
        return flag;
    }

    public String getDesc() {
        return desc;
    }
}
