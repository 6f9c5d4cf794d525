/*
 * Delivery logistics type codes; the one constant pairs code 1 with its display text, read through
 * the two getters, and no lookup by code is offered.
 */
package com.yx.tcbj.center.trade.api.constant;

/**
 * 发货物流类型
 */
public enum DeliveryLogisticsTypeEnum {

    FACTORY(1, "厂家发货");

    private final Integer code;

    private final String desc;

    DeliveryLogisticsTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
