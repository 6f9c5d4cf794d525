/*
 * Lists coupon states, each with a key equal to its constant name and a Chinese label; NEW is
 * labelled a temporary awaiting-claim state.
 */
package com.brasanor.yundt.cube.center.marketing.api.enums;

/**
 * <p>优惠券状态</p>
 */
public enum CouponStatus {
    NOT_CONSUMED("NOT_CONSUMED", "未消费"),
    HAS_CONSUMED("HAS_CONSUMED", "已消费"),
    FREEZE("FREEZE", "冻结"),
    NEW("NEW", "待领取（临时状态）");

    private String key;
    private String value;

    private CouponStatus(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
