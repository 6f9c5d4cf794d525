package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * 活动维度: the level an activity applies at (an item, an order, a coupon); the key is the stored
 * dimension of an item activity tag.
 */
public enum ActivityDimensionEnum {

    ITEM(1, "商品维度"),
    ORDER(2, "订单维度"),
    COUPON(3, "优惠券维度");

    private final Integer key;
    private final String desc;

    ActivityDimensionEnum(Integer key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public Integer getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
