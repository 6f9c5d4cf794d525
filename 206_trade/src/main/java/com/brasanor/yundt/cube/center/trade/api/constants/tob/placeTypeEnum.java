/*
 * Defines the order placement modes; its single constant, DEALER_ORDER, pairs the type code "1"
 * with a display description.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.tob;

/**
 * 下单方式
 *
 */
public enum placeTypeEnum {
    DEALER_ORDER("1", "经销商下单");

    private String type; // 下单方式

    private String desc; // 下单方式描述

    placeTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
