/*
 * Gives each coupon scope its numeric key, read through getKey; no reverse lookup is defined.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.constants;

/**
 * 券范围类型：10=平台券，20=店铺券
 */
public enum CouponRangeEnum {

    PLATFORM(10),
    SELLER(20);

    private final Integer key;

    CouponRangeEnum(Integer key) {
        this.key = key;
    }

    public Integer getKey() {
        return key;
    }
}
