/*
 * Maps the integer discount codes 0 to 6 onto promotion discount kinds. getByType finds the
 * constant for a code by scanning every constant in turn.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums;

public enum DiscountType {

    /**
     * 打折
     */
    FULL_FOLD(0),
    /**
     * 减现
     */
    FULL_REDUCTION(1),
    /**
     * 返现
     */
    FULL_RETURN(2),
    /**
     * 赠品
     */
    FULL_GIFT(3),
    /**
     * 加价购
     */
    ADD_BUY(4),
    /**
     * 积分兑换
     */
    POINT_EXCHANGE(5),
    /**
     * 充值赠送
     */
    RECHARGE_GIFT(6);

    private Integer type;

    DiscountType(Integer type) {
        this.type = type;
    }

    public static DiscountType getByType(Integer type) {
        for (DiscountType typeValue : values()) {
            // equals is called on the constant's own code, so a null argument matches no constant
            // and ends in a null return rather than an exception.
            if (typeValue.getType().equals(type)) {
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
