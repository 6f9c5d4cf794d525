package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums;

/**
 * 促销返赠类型，按名称保存在条件参数中
 */
public enum ReturnType {
    /**
     * 积分
     */
    POINT,
    /**
     * 优惠券
     */
    COUPON,
    /**
     * 赠品
     */
    ITEM,
    /**
     * 包邮
     */
    POSTAGE,
    /**
     * 储值
     */
    DEPOSIT,
    /**
     * 减金额
     */
    CASH,
    /**
     * 折扣
     */
    DISCOUNT
}
