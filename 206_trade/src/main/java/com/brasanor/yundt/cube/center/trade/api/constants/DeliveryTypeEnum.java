/*
 * A single return delivery mode with Integer id 1, read through getId.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 退货配送方式：1-普通快递
 */
public enum DeliveryTypeEnum {

    NORMAL(1);

    private final Integer id;

    DeliveryTypeEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
