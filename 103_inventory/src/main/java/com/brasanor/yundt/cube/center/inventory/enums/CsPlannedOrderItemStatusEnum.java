/*
 * Status of a planned-order item, common, relieve, overcharge or difference, each a lowercase code
 * with an uppercase description and no lookup by code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsPlannedOrderItemStatusEnum {
    COMMON("common", "COMMON"),
    RELIEVE("relieve", "RELIEVE"),
    OVERCHARGE("overcharge", "OVERCHARGE"),
    DIFFERENCE("difference", "DIFFERENCE");

    private final String code;
    private final String desc;

    CsPlannedOrderItemStatusEnum(String code, String desc) {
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
