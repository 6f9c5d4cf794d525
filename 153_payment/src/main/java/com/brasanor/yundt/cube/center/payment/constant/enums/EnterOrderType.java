/*
 * Lists the enterprise order kinds, each with a Chinese description and a type text equal to the
 * constant's own name, and resolves a kind from that text.
 */
package com.brasanor.yundt.cube.center.payment.constant.enums;

/**
 * The kinds of enterprise order (pay_enterprise_order.type).
 */
public enum EnterOrderType {
    TRANSFER("TRANSFER", "代付"),
    GATHERING("GATHERING", "代收"),
    RECORD("RECORD", "分账记账"),
    ALLOT("ALLOT", "分账"),
    PAY("PAY", "支付"),
    EXTRACT("EXTRACT", "提现");

    private final String type;

    private final String desc;

    EnterOrderType(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /** The kind of the type text, or null. */
    public static EnterOrderType getTradeIdType(String type) {
        // The match is exact and case-sensitive, so "PAY" gives PAY, while "pay" or null gives
        // null because equals(null) is false.
        for (EnterOrderType value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }
}
