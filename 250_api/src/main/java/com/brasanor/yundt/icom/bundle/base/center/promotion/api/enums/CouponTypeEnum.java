package com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums;

/**
 * 优惠券类型: coupons a customer takes, coupons pushed to customers, and group purchase coupons.
 * The type is the stored value.
 */
public enum CouponTypeEnum {

    COUPON("COUPON", "领取券"),
    COUPON_PUSHED("COUPON_PUSHED", "推送券"),
    GROUP_PURCHASE("GROUP_PURCHASE", "团购券");

    private final String type;
    private final String describe;

    CouponTypeEnum(String type, String describe) {
        this.type = type;
        this.describe = describe;
    }

    public String getType() {
        return type;
    }

    public String getKey() {
        return type;
    }

    public String getDescribe() {
        return describe;
    }

    /** The constant of the type, or null. */
    public static CouponTypeEnum findEnum(String type) {
        for (CouponTypeEnum e : values()) {
            if (e.type.equals(type)) {
                return e;
            }
        }
        return null;
    }
}
