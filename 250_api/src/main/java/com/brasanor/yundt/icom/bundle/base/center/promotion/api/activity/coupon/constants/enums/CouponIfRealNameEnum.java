package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * Whether a coupon is bound to a real-name member: "0" no, "1" yes.
 */
public enum CouponIfRealNameEnum {

    NOT("0", "NOT"),
    YES("1", "YES");

    private final String value;
    private final String desc;

    CouponIfRealNameEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getType() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
