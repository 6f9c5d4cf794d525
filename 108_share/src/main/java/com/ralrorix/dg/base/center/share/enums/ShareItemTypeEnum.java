/*
 * Item-scope enum with Integer codes, ALL_ITEM 1 and PART_ITEM 2. getCode returns a boxed Integer,
 * so compare codes with equals rather than ==.
 */
package com.ralrorix.dg.base.center.share.enums;

public enum ShareItemTypeEnum {
    ALL_ITEM(1, "ALL_ITEM"),
    PART_ITEM(2, "PART_ITEM");

    private final Integer code;
    private final String desc;

    ShareItemTypeEnum(Integer code, String desc) {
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
