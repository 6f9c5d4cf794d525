/*
 * Three protection ranges: ITEM 0, SHOP 1, MALL 2. Each name string equals its constant name, so
 * valueOf on the setting text, say SHOP, finds the constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 分销保护范围：code 存于商品行（0 商品，1 店铺，2 商城），name 为配置项 distributionRange 的取值
 */
public enum DistributionRangeEnum {

    ITEM(0, "ITEM"),
    SHOP(1, "SHOP"),
    MALL(2, "MALL");

    private final Integer code;
    private final String name;

    DistributionRangeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
