/*
 * Four coupon usage levels, each with a stored hierarchy string equal to its constant name, read
 * through getHierarchy. desc holds the Chinese label.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * 优惠券使用层级
 */
public enum CouponHierarchyEnum {

    GENERAL("GENERAL", "通用层级"),
    ITEM("ITEM", "商品层级"),
    ORDER("ORDER", "订单层级"),
    CATEGORY("CATEGORY", "品类层级");

    private final String hierarchy;
    private final String desc;

    CouponHierarchyEnum(String hierarchy, String desc) {
        this.hierarchy = hierarchy;
        this.desc = desc;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public String getDesc() {
        return desc;
    }
}
