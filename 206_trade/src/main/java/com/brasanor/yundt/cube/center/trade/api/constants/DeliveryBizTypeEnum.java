/*
 * Maps the two delivery business types to Integer codes 1 and 2; no lookup from code back to
 * constant exists here.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 发货单业务类型：1-商城，2-全渠道
 */
public enum DeliveryBizTypeEnum {

    MALL(1),
    OMNI_CHANNEL(2);

    private final Integer type;

    DeliveryBizTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
