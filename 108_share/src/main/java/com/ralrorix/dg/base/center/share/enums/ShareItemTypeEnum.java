package com.ralrorix.dg.base.center.share.enums;

public enum ShareItemTypeEnum {
    ALL_ITEM("all_item", "ALL_ITEM"),
    PART_ITEM("part_item", "PART_ITEM");

    private final String code;
    private final String desc;

    ShareItemTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
