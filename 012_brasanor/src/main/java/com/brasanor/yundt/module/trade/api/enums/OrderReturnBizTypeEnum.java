/*
 * Return business types (refund with return, refund only, return only, and distributor return),
 * keyed by string codes that match the constant names, with lookups by code.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 退货业务类型
 */
public enum OrderReturnBizTypeEnum {
    REFUND_AND_RETURN("REFUND_AND_RETURN", "退货退款"),
    ONLY_REFUND("ONLY_REFUND", "仅退款"),
    ONLY_RETURN("ONLY_RETURN", "仅退货"),
    DISTRIBUTOR_RETURN("DISTRIBUTOR_RETURN", "分销退货");

    private final String code;

    private final String name;

    OrderReturnBizTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans in declaration order and returns the first equal code; since the codes are unique,
     * order does not change the result. Null input returns null.
     */
    public static OrderReturnBizTypeEnum fromCode(String code) {
        for (OrderReturnBizTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String toCode(String code) {
        OrderReturnBizTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(String code) {
        OrderReturnBizTypeEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
