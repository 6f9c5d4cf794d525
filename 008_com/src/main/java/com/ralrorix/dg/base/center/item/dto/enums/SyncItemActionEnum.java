/*
 * Actions an item sync can take, each with a code and a description; COVER is the only one.
 */
package com.ralrorix.dg.base.center.item.dto.enums;

/**
 * 同步商品动作
 */
public enum SyncItemActionEnum {
    COVER("COVER", "覆盖");

    private String code;
    private String desc;

    SyncItemActionEnum(String code, String desc) {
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
