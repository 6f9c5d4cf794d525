/*
 * Single batch-adjustment order status, wait_audit, exposed as a lowercase code and an uppercase
 * description.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsBatchAdjustmentOrderStatusEnum {
    WAIT_AUDIT("wait_audit", "WAIT_AUDIT");

    private final String code;
    private final String desc;

    CsBatchAdjustmentOrderStatusEnum(String code, String desc) {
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
