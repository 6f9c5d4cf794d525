/*
 * Two trade types for a period order log entry, each with an Integer code and a text label.
 */
package com.brasanor.yundt.cube.center.credit.api.account.constant;

/**
 * 账期订单流水的交易类型
 */
public enum TradeTypeEnum {
    ORDER_PAY(0, "订单支付"),
    ORDER_BACK(1, "订单退回");

    /**
     * There is no lookup by code here, so callers compare against getTypeCode(); for example, 0 is
     * ORDER_PAY.
     */
    private final Integer typeCode;

    private final String desc;

    TradeTypeEnum(Integer typeCode, String desc) {
        this.typeCode = typeCode;
        this.desc = desc;
    }

    public Integer getTypeCode() {
        return typeCode;
    }

    public String getDesc() {
        return desc;
    }
}
