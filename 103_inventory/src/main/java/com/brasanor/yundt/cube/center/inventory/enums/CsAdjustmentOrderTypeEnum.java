/*
 * Single adjustment-order type; its code in_transit_adjustment is the value to persist or compare,
 * and desc repeats the constant name.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsAdjustmentOrderTypeEnum {
    IN_TRANSIT_ADJUSTMENT("in_transit_adjustment", "IN_TRANSIT_ADJUSTMENT");

    private final String code;
    private final String desc;

    CsAdjustmentOrderTypeEnum(String code, String desc) {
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
