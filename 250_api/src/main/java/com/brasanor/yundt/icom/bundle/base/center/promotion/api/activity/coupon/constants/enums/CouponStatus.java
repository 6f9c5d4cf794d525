/*
 * Lists the states a coupon can be in, each with a key equal to its constant name and a Chinese
 * label.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * <p>优惠券状态枚举</p>
 *
 */
public enum CouponStatus {
    NOT_CONSUMED("NOT_CONSUMED", "未消费"),
    HAS_CONSUMED("HAS_CONSUMED", "已消费"),
    FREEZE("FREEZE", "冻结"),
    /**
     * The label marks NEW as a temporary state that covers a coupon waiting to be claimed.
     */
    NEW("NEW", "待领取（临时状态）");
    private String key;
    private String value;

    CouponStatus(String key, String value) {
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
