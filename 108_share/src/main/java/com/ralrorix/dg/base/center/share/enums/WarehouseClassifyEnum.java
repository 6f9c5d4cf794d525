/*
 * Warehouse classification with CHANNEL and VIRTUAL, whose codes are "channel" and "virtual". An
 * enum of the same name in another package declares no constants, so the import matters.
 */
package com.ralrorix.dg.base.center.share.enums;

public enum WarehouseClassifyEnum {
    CHANNEL("channel", "CHANNEL"),
    VIRTUAL("virtual", "VIRTUAL");

    private final String code;
    private final String desc;

    WarehouseClassifyEnum(String code, String desc) {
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
