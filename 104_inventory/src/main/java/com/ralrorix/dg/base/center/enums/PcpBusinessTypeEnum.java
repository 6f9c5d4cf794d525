/*
 * Single business type, ALLOT_SALE, with code allot_sale; there is no lookup by code, so callers
 * pass getCode() where a string is needed.
 */
package com.ralrorix.dg.base.center.enums;

public enum PcpBusinessTypeEnum {
    ALLOT_SALE("allot_sale", "ALLOT_SALE");

    private final String code;
    private final String desc;

    PcpBusinessTypeEnum(String code, String desc) {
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
