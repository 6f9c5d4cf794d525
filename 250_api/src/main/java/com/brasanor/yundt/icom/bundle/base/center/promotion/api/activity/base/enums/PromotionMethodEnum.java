/*
 * Pairs each method with its stored code. Compare getCode with 1 or 2, not with the ordinal, which
 * starts at 0 for PRICE.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * 限时折扣促销方式：1 促销价格，2 折扣
 */
public enum PromotionMethodEnum {

    PRICE(1, "促销价格"),
    DISCOUNT(2, "折扣");

    private final Integer code;
    private final String desc;

    PromotionMethodEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
