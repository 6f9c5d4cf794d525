/*
 * Two batch states, GENERATING and FINISH_SUCCESS. getStatus returns the same text as the constant
 * name, and desc repeats it as well.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * The status of a coupon generation batch.
 */
public enum CouponBatchStatusEnum {

    FINISH_SUCCESS("FINISH_SUCCESS", "FINISH_SUCCESS"),
    GENERATING("GENERATING", "GENERATING");

    private final String value;
    private final String desc;

    CouponBatchStatusEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getStatus() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
