/*
 * Numbers six shop scopes for a coupon template, from 1 to 6. getType returns a constant's number,
 * and findEnum turns a stored number back into its constant.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * The shops a coupon template applies to.
 */
public enum CouponTemplateShopTypeEnum {

    INCLUDE_PART_SHOP(1, "INCLUDE_PART_SHOP"),
    ALL_SHOP(2, "ALL_SHOP"),
    OFFLINE_SHOP(3, "OFFLINE_SHOP"),
    ONLINE_SHOP(4, "ONLINE_SHOP"),
    EXCLUDE_PART_SHOP(5, "EXCLUDE_PART_SHOP"),
    CUSTOM_SHOP(6, "CUSTOM_SHOP");

    private final Integer value;
    private final String desc;

    CouponTemplateShopTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getType() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /** The constant of the value, or null. */
    public static CouponTemplateShopTypeEnum findEnum(Integer value) {
        for (CouponTemplateShopTypeEnum e : values()) {
            // Example: findEnum(3) returns OFFLINE_SHOP. findEnum(7) or findEnum(null) matches no
            // value and returns null after the loop.
            if (e.value.equals(value)) {
                return e;
            }
        }
        return null;
    }

}
