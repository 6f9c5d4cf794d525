/*
 * Carries a money-off condition: the inherited limit amount and condition code plus a
 * discountValue.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo;

import java.math.BigDecimal;

public class MoneyOffConditionVo extends ConditionBaseVo {

    private BigDecimal discountValue;

    public MoneyOffConditionVo() {
    }

    /**
     * Takes limitAmount before condition, unlike the other condition constructors in this package.
     * Because the two types differ, a swapped call fails to compile.
     */
    public MoneyOffConditionVo(BigDecimal limitAmount, Integer condition, BigDecimal discountValue) {
        setLimitAmount(limitAmount);
        setCondition(condition);
        this.discountValue = discountValue;
    }

    public BigDecimal getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(BigDecimal discountValue) {
        this.discountValue = discountValue;
    }
}
