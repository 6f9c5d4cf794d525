/*
 * Has a single send type, RECEIVE, stored as 1 and read through getType. desc repeats the constant
 * name.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * How a coupon was sent (received, pushed ...).
 */
public enum CouponSendTypeEnum {

    RECEIVE(1, "RECEIVE");

    private final Integer value;
    private final String desc;

    CouponSendTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getType() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
