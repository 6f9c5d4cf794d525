package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * The engine checkpoints coupons pass (receiving a coupon); the code is the constant name.
 */
public enum CouponCheckPointEnum {

    RECEIVE_COUPON("RECEIVE_COUPON", "RECEIVE_COUPON"),
    IC_RECEIVE_COUPON("IC_RECEIVE_COUPON", "IC_RECEIVE_COUPON");

    private final String value;
    private final String desc;

    CouponCheckPointEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getCode() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
