/*
 * Integer 0 and 1 flags for exchange items, returned boxed; compare them with equals.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 是否换购商品：商品行 ifExchange 的取值（0否，1是）
 */
public enum ExchangeEnum {

    NO(0),
    YES(1);

    private final Integer type;

    ExchangeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
