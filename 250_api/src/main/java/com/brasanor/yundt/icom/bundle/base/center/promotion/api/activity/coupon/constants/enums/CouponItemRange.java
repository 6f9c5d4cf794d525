package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * 优惠券商品范围. The key is the constant's name, as stored.
 */
public enum CouponItemRange {

    SELLER("商家"),
    SHOP("店铺"),
    CATEGORY("类目"),
    ITEM("商品");

    private final String desc;

    CouponItemRange(String desc) {
        this.desc = desc;
    }

    public String getKey() {
        return name();
    }

    public String getDesc() {
        return desc;
    }
}
