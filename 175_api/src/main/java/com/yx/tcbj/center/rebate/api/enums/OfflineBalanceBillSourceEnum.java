/*
 * Source codes for offline balance bills, each pairing a string code with a description. There are
 * two constants, read through getCode and getDesc.
 */
package com.yx.tcbj.center.rebate.api.enums;

/**
 * 线下余额单据来源
 */
public enum OfflineBalanceBillSourceEnum {

    ORDER_OFF_SUBMIT("ORDER_OFF_SUBMIT", "订单线下支付提交"),
    ONLINE_PAYMENT("ONLINE_PAYMENT", "在线支付");

    private final String code;

    private final String desc;

    OfflineBalanceBillSourceEnum(String code, String desc) {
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
