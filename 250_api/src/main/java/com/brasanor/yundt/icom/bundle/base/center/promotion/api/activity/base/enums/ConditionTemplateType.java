/*
 * Gives each kind of activity condition template a fixed long id. The ids run upward in
 * declaration order from 1196944771412880253L and skip 1196944771412880254L. No lookup method
 * exists here, so turning an id back into a constant means matching getId over values().
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

public enum ConditionTemplateType {
    /**
     * 参与商品数据
     */
    DISCOUNT_ITEM(1196944771412880253L),

    /**
     * 参与店铺数据
     */
    ACTIVITY_SHOP(1196944771412880255L),

    /**
     * 目标人群数据
     */
    TARGET_POPULATION(1196944771412880256L),

    /**
     * 满减满折活动规则数据
     */
    ACTIVITY_MONEY_OFF_EXT(1196944771412880257L),

    /**
     * 满返活动规则数据
     */
    RETURN_GIFT(1196944771412880258L),

    /**
     * 加价购活动规则数据
     */
    ADDITIONAL_BUY(1196944771412880259L),

    /**
     *积分兑换活动规则数据
     */
    POINT_EXCHANGE(1196944771412880260L),

    /**
     *充值赠礼活动规则数据
     */
    RECHARGE_GIFT(1196944771412880261L),

    /**
     * 同义反复
     */
    TAUTOLOGY(1196944771412880262L),

    /**
     * This lone semicolon ends the constant list after the trailing comma, so new constants can be
     * added above it without editing the previous line.
     */
    ;

    private  long id;

    ConditionTemplateType(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
