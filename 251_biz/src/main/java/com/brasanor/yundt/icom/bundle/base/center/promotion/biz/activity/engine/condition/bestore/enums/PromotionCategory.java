/*
 * Codes 0 to 3 for how a threshold condition counts: met once, filled several times, each-full, or
 * stair. Lookups accept either the Integer code or its decimal string form.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums;

public enum PromotionCategory {

    /**
     * 达标一次有效
     */
    EQUAL(0),
    /**
     * 凑满多次有效
     */
    FULL(1),
    /**
     * 每满多次有效
     */
    EACH_FULL(2),
    /**
     * 阶梯赠送
     */
    STAIR(3);

    private Integer type;

    PromotionCategory(Integer type) {
        this.type = type;
    }

    public static PromotionCategory getByType(Integer type) {
        for (PromotionCategory typeValue : values()) {
            if (typeValue.getType().equals(type)) {
                return typeValue;
            }
        }
        return null;
    }

    /**
     * Integer.valueOf parses the string on each pass of the loop. For example, "2" yields
     * EACH_FULL, while a null or non-numeric string throws NumberFormatException before any match.
     */
    public static PromotionCategory getByType(String type) {
        for (PromotionCategory typeValue : values()) {
            if (typeValue.getType().equals(Integer.valueOf(type))) {
                return typeValue;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
