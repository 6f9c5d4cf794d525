/*
 * Two activity-inventory states, each a lowercase code with an uppercase description; there is no
 * lookup by code, so callers match getCode() values themselves.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsActivityInventoryStatusEnum {
    ONGOING("ongoing", "ONGOING"),
    TERMINATE("terminate", "TERMINATE");

    private final String code;
    private final String desc;

    CsActivityInventoryStatusEnum(String code, String desc) {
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
