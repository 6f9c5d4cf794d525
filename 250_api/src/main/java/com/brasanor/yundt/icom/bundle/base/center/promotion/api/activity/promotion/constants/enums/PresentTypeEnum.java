/*
 * Maps a present group's kind to its stored integer code, with 1 for items and 2 for coupons.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums;

/**
 * 赠品组类型：1 商品，2 优惠券
 */
public enum PresentTypeEnum {
    ITEM(1),
    COUPON(2);

    private Integer type;

    PresentTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
