/*
 * Enum with one constant, TO_CHANNEL, whose code is "to_channel"; a lookup by code must use that
 * lowercase, underscored form.
 */
package com.ralrorix.dg.base.center.share.enums;

public enum ShareWarehouseTypeEnum {
    TO_CHANNEL("to_channel", "TO_CHANNEL");

    private final String code;
    private final String desc;

    ShareWarehouseTypeEnum(String code, String desc) {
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
