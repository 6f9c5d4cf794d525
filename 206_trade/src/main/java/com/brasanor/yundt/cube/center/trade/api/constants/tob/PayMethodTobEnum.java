/*
 * Nine toB payment methods, each with a code equal to its constant name and a display name, plus
 * lookups from code to constant and to name.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.tob;

/**
 * toB支付方式
 *
 */
public enum PayMethodTobEnum {
    WECHAT_PAY("WECHAT_PAY", "微信支付"),
    ALI_PAY("ALI_PAY", "支付宝"),
    CREDIT_PAY("CREDIT_PAY", "信用支付"),
    STORED_AMOUNT_PAY("STORED_AMOUNT_PAY", "余额支付"),
    OFFLINE_AMOUNT_PAY("OFFLINE_AMOUNT_PAY", "线下-现金"),
    OFFLINE_PUBLIC_REMIT_PAY("OFFLINE_PUBLIC_REMIT_PAY", "线下-对公打款"),
    /**
     * Shares the name 余额支付 with STORED_AMOUNT_PAY, so the name alone cannot tell the two apart;
     * use the code.
     */
    OFFLINE_ACCOUNT_PAY("OFFLINE_ACCOUNT_PAY", "余额支付"),
    ACCOUNT_PERIOD("ACCOUNT_PERIOD", "账期支付"),
    REBATE_ACCOUNT("REBATE_ACCOUNT", "折扣账户");

    private String code; // 支付方式编码

    private String name; // 支付方式名称

    PayMethodTobEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Linear scan calling equals on each constant's code, so null or unknown codes give null.
     */
    public static PayMethodTobEnum fromCode(String code) {
        for (PayMethodTobEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    public static String toName(String code) {
        PayMethodTobEnum value = fromCode(code);
        // For ACCOUNT_PERIOD this gives 账期支付; an unknown code yields null rather than throwing.
        return value == null ? null : value.name;
    }
}
