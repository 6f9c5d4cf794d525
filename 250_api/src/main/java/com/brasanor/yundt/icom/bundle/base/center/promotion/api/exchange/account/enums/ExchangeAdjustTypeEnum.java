/*
 * Ties the integer codes used for manual adjustments to their directions. There is no lookup from
 * a code back to a constant, so callers compare getType() with equals, because it returns a boxed
 * Integer.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums;

/**
 * 手工调整类型：1 增加，2 减少
 */
public enum ExchangeAdjustTypeEnum {

    ADD(1, "增加"),
    SUB(2, "减少");

    private final Integer type;

    private final String desc;

    ExchangeAdjustTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
