/*
 * Refund progress for business-customer orders (waiting, partial and finished), keyed by string
 * codes with lookups that return null for unknown codes.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * TOB退款状态
 */
public enum RefundOrderStatusToBEnum {
    WAIT_REFUND("WAIT_REFUND", "待退款"),
    /**
     * The code here is "PART", not the "PART_REFUND" used by ReturnStatusToBEnum, so codes do not
     * carry over between the two enums.
     */
    PART("PART", "部分退款"),
    FINISH("FINISH", "已退款");

    private final String code;

    private final String name;

    RefundOrderStatusToBEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static RefundOrderStatusToBEnum fromCode(String code) {
        for (RefundOrderStatusToBEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String toCode(String code) {
        RefundOrderStatusToBEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    /**
     * Unknown or null codes yield null; for example, "PART_REFUND" gives null here.
     */
    public static String toName(String code) {
        RefundOrderStatusToBEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
