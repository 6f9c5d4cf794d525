/*
 * Maps the two coupon ranges to integer keys, SELLER as 1 and PLATFORM as 2. getKey returns that
 * integer, and desc repeats the constant name.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * The range a coupon applies to.
 */
public enum CouponRangeEnum {

    SELLER(1, "SELLER"),
    PLATFORM(2, "PLATFORM");

    private final Integer value;
    private final String desc;

    CouponRangeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getKey() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
