/*
 * Eleven states of a business-customer return order, covering audit, warehouse intake, refund,
 * completion, cancellation and closing. The string codes equal the constant names, and the lookups
 * return null for unknown codes.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * TOB退货单状态
 */
public enum ReturnStatusToBEnum {
    WAIT_AUDIT("WAIT_AUDIT", "待审核"),
    AUDITING("AUDITING", "审核中"),
    WAIT_IN_STORAGE("WAIT_IN_STORAGE", "待入库"),
    PART_IN_STORAGE("PART_IN_STORAGE", "部分入库"),
    ALL_IN_STORAGE("ALL_IN_STORAGE", "全部入库"),
    /**
     * Shares the code "WAIT_REFUND" with RefundOrderStatusToBEnum, so a bare code string does not
     * say which enum it belongs to.
     */
    WAIT_REFUND("WAIT_REFUND", "待退款"),
    PART_REFUND("PART_REFUND", "部分退款"),
    RETURN_REFUND_ING("RETURN_REFUND_ING", "退货退款中"),
    COMPLETE("COMPLETE", "已完成"),
    CANCEL("CANCEL", "已取消"),
    CLOSE("CLOSE", "已关闭");

    private final String code;

    private final String name;

    ReturnStatusToBEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null for null or unknown codes instead of throwing.
     */
    public static ReturnStatusToBEnum fromCode(String code) {
        for (ReturnStatusToBEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static String toCode(String code) {
        ReturnStatusToBEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(String code) {
        ReturnStatusToBEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
