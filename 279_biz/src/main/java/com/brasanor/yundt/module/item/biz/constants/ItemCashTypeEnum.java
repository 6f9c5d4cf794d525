/*
 * Gives the two exchange types the codes 1 and 2; getType returns that stored Integer, not the
 * ordinal.
 */
package com.brasanor.yundt.module.item.biz.constants;

/**
 * 积分商品兑换类型：1积分 2积分+金额
 */
public enum ItemCashTypeEnum {
    INTEGRAL(1),
    INTEGRAL_CASH(2);

    private final Integer type;

    ItemCashTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
