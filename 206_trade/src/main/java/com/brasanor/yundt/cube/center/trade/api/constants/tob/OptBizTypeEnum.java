/*
 * Lists the toB document kinds (order, return, payment), each with a type code and a Chinese
 * description.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.tob;

/**
 * toB业务单据类型
 *
 */
public enum OptBizTypeEnum {
    ORDER("ORDER", "订货单"),
    RETURN("RETURN", "退订单"),
    PAY("PAY", "支付单");

    private String type; // 业务单据类型

    private String desc; // 业务单据描述

    OptBizTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * For each constant the type code equals its name().
     */
    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
