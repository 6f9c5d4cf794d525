/*
 * A single shop type whose value is lowercase online, unlike the constant name ONLINE.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 店铺类型：online 店铺
 */
public enum ShopTypeEnum {

    ONLINE("online");

    private final String type;

    ShopTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
