/*
 * One threshold tier of a promotion condition: the condition type, the threshold, and the unit the
 * threshold is measured in. Accessors are plain and do no validation.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo;

import com.brasanor.vo.BaseVo;

import java.math.BigDecimal;

/**
 * 促销条件阶梯基础信息：促销条件类型与门槛金额（或数量）
 */
public class ConditionBaseVo extends BaseVo {

    /**
     * 促销条件，见 PromotionCategory
     */
    private Integer condition;

    /**
     * 门槛
     */
    private BigDecimal limitAmount;

    /**
     * 门槛单位，见 PromotionUnit：1 元，2 件
     */
    private Integer priceType;

    public Integer getCondition() {
        return condition;
    }

    public void setCondition(Integer condition) {
        this.condition = condition;
    }

    /**
     * BigDecimal lets one field hold either a money amount or an item count, depending on
     * priceType, so the two must be read together.
     */
    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(BigDecimal limitAmount) {
        this.limitAmount = limitAmount;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }
}
