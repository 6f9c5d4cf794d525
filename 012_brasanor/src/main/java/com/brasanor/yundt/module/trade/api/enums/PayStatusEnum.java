/*
 * Maps payment status codes to constants with Chinese display names; fromCode scans values() in
 * order, and toCode and toName build on it, so an unmatched or null code gives null, not an
 * exception.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 订单支付状态
 */
public enum PayStatusEnum {
    WAIT_PAY("WAIT_PAY", "待支付"),
    PART_PAY("PART_PAY", "部分支付"),
    PAYED("PAYED", "已支付");

    private final String code;

    private final String name;

    PayStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static PayStatusEnum fromCode(String code) {
        for (PayStatusEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Returns the given code itself when it matches a constant, e.g. "PAYED" gives "PAYED", and
     * null otherwise.
     */
    public static String toCode(String code) {
        PayStatusEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(String code) {
        PayStatusEnum newEnum = fromCode(code);
        return newEnum == null ? null : newEnum.getName();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
