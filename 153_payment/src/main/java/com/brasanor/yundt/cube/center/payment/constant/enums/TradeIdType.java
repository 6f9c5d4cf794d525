package com.brasanor.yundt.cube.center.payment.constant.enums;

/**
 * The kind of a trade id. A trade id is yyyyMMddHHmmss, the kind's two-digit code and a four-digit
 * sequence (20200915174009000047 is a pay order, 20200915174044010048 a refund); a channel may put a
 * prefix before it, so the code is read six places from the end.
 */
public enum TradeIdType {
    PAY("00", "支付订单"),
    REFUND("01", "退款订单"),
    ENTERTRADE("02", "企业订单");

    private final String code;

    private final String desc;

    TradeIdType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** Whether the trade id is of the kind. */
    public static boolean verifyIdType(String tradeId, TradeIdType type) {
        if (tradeId == null || tradeId.length() < 20) {
            return false;
        }
        return type.code.equals(tradeId.substring(tradeId.length() - 6, tradeId.length() - 4));
    }
}
