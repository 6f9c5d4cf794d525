/*
 * Three order business types with codes 1, 2 and 4; 3 has no constant, so code lookups must handle
 * gaps.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 订单业务类型，type 以字符串形式存于订单 bizType
 */
public enum OrderBizTypeEnum {

    COMMERCEORDER(1),
    GROUPORDER(2),
    INTEGRALORDER(4);

    private final Integer type;

    OrderBizTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
