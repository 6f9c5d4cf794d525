/*
 * Offline balance flow trade types: pay, refund and transfer. The string code is exposed through
 * getValue rather than getCode, unlike the other offline-balance enums.
 */
package com.yx.tcbj.center.rebate.api.enums;

/**
 * 线下余额流水交易类型
 */
public enum OfflineBalanceFlowEnum {

    ORDER_PAY("ORDER_PAY", "订单支付"),
    ORDER_REFUND("ORDER_REFUND", "订单退款"),
    ORDER_TRANSFER("ORDER_TRANSFER", "订单转储");

    private final String value;

    private final String desc;

    OfflineBalanceFlowEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
