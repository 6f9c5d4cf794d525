/*
 * Holds the two face-value types, each with a key string matching its name. getKey returns the
 * stored string, "CASH" or "DISCOUNT".
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * 优惠券面值类型：CASH 现金券（面值为优惠金额），DISCOUNT 折扣券（面值为折扣比例）
 */
public enum CouponType {

    CASH("CASH", "现金券"),
    DISCOUNT("DISCOUNT", "折扣券");

    private final String key;
    private final String desc;

    CouponType(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
