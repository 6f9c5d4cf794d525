/*
 * Order delivery states (waiting, partial and all shipped), with string codes equal to the
 * constant names and lookups by code.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 订单发货状态
 */
public enum DeliveryStatusEnum {
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    PART_DELIVERY("PART_DELIVERY", "部分发货"),
    ALL_DELIVERY("ALL_DELIVERY", "已发货");

    private final String code;

    private final String name;

    DeliveryStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null for null or unknown codes, unlike valueOf, which throws
     * IllegalArgumentException.
     */
    public static DeliveryStatusEnum fromCode(String code) {
        for (DeliveryStatusEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String toCode(String code) {
        DeliveryStatusEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * Gives the display name, so "PART_DELIVERY" yields 部分发货, or null when the code is unknown.
     */
    public static String toName(String code) {
        DeliveryStatusEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
