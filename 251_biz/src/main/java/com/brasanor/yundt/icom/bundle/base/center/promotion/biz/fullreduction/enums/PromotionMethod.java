/*
 * Defines two promotion-method codes, 1 and 2, each with a label. getType returns a boxed Integer,
 * so compare stored codes with equals; no lookup from code to constant is defined.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums;

/**
 * 促销方式：1 整单，2 单品
 */
public enum PromotionMethod {

    ORDER(1, "整单"),
    ITEM(2, "单品");

    private final Integer type;

    private final String desc;

    PromotionMethod(Integer type, String desc) {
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
