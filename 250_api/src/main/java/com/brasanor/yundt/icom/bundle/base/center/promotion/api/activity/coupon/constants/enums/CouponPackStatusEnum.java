/*
 * Pairs coupon pack states with integer codes. ACTIVATE (code 1) is declared before DEACTIVATE
 * (code 0), so each constant's ordinal and code differ.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * 券包状态：1 已激活，0 已停用
 */
public enum CouponPackStatusEnum {

    ACTIVATE(1, "已激活"),
    DEACTIVATE(0, "已停用");

    private final Integer status;
    private final String desc;

    CouponPackStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

}
