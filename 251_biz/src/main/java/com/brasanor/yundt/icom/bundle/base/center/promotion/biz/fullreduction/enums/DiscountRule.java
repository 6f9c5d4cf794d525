/*
 * Maps each discount condition to an Integer code, 1 to 3, with a Chinese label. No lookup from
 * code to constant is defined, so callers match a stored code with getType().equals(code).
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums;

/**
 * 优惠条件：1 阶梯，2 每满，3 满足门槛一次
 */
public enum DiscountRule {

    STAIR(1, "阶梯"),
    EACH_FULL(2, "每满"),
    ONCE(3, "满足门槛一次");

    private final Integer type;

    private final String desc;

    DiscountRule(Integer type, String desc) {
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
