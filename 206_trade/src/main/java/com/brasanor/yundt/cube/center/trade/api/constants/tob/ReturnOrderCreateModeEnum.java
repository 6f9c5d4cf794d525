/*
 * Maps the stored text code of a toB return order's creation mode to one of two constants, with
 * lookup falling back to creating from the original order.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.tob;

/**
 * toB售后单创建方式：1 从原订单创建，2 手工增加sku（无订单关联）
 */
public enum ReturnOrderCreateModeEnum {
    FROM_ORDER("1", "从原订单创建"),
    FROM_MANUAL_SKU("2", "手工增加sku");

    private String type;

    private String desc;

    ReturnOrderCreateModeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 未填或未知的创建方式按从原订单创建
     */
    public static ReturnOrderCreateModeEnum fromType(String type) {
        // Compares each constant's code with equals, so matching is exact and case-sensitive; null
        // never matches, so fromType(null) or fromType(" 2") ends at FROM_ORDER, while "2" gives
        // FROM_MANUAL_SKU.
        for (ReturnOrderCreateModeEnum value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return FROM_ORDER;
    }
}
