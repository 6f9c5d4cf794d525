/*
 * Pairs four promotion-category codes, 1 to 4, with Chinese labels. The enum only carries the
 * pair, so turning a stored code back into a constant means scanning values() and comparing
 * getType().
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums;

/**
 * 促销类别：1 满减，2 满折，3 满赠，4 满返
 */
public enum PromotionType {

    FULL_REDUCTION(1, "满减"),
    FULL_DISCOUNT(2, "满折"),
    FULL_GIFT(3, "满赠"),
    FULL_RETURN(4, "满返");

    private final Integer type;

    private final String desc;

    PromotionType(Integer type, String desc) {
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
