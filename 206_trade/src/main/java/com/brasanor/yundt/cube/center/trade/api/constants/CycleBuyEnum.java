/*
 * A single constant whose Integer 1 marks a cycle-buy order; no constant exists for any other
 * value.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 是否周期购订单：订单 isCycleBuy 的取值
 */
public enum CycleBuyEnum {

    IS_CYCLE_BUY(1);

    private final Integer type;

    CycleBuyEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
