/*
 * Lists bill states with an Integer code from 1 to 4 and a label equal to the constant's name;
 * unlike the order status enums, it has no lookup by code.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public enum BillStatusEnum {
    WAIT_COMMIT(1, "WAIT_COMMIT"),
    SUCCESS(2, "SUCCESS"),
    TOBE_DELIVERED(3, "TOBE_DELIVERED"),
    AUDIT_NO_PASS(4, "AUDIT_NO_PASS");

    private final Integer status;
    private final String desc;

    BillStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
