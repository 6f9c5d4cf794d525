/*
 * Cargo kinds activity and common, each stored as a lowercase code with the uppercase name as its
 * description.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsInventoryCargoTypeEnum {
    ACTIVITY("activity", "ACTIVITY"),
    COMMON("common", "COMMON");

    private final String code;
    private final String desc;

    CsInventoryCargoTypeEnum(String code, String desc) {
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
