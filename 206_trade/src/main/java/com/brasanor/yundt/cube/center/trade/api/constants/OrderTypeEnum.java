/*
 * Integer 0 selects child orders and 1 parent orders in order queries; values are boxed.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 订单查询的拆分类型：0 子订单，1 父订单
 */
public enum OrderTypeEnum {

    CHILDREN_ORDER(0),
    PARENT_ORDER(1);

    private final Integer type;

    OrderTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
