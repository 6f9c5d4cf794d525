/*
 * Describes a gift-giving rule with integer codes for method, type, condition and present type,
 * plus a list of ReturnGiftContent entries. It is a plain bean with no validation, so any field
 * may be null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model;

import java.util.List;

public class ReturnGiftRule {
    /**
     * 赠送方式
     */
    private Integer promotionMethod;
    /**
     * 赠送类型
     */
    private Integer promotionType;
    /**
     * 赠送条件
     */
    private Integer promotionCondition;

    /**
     *赠送内容
     */
    private List<ReturnGiftContent> promotionContents;

    /**赠送当量货币
     */
    private Integer presentType;

    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    public void setPromotionMethod(Integer promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getPromotionCondition() {
        return promotionCondition;
    }

    public void setPromotionCondition(Integer promotionCondition) {
        this.promotionCondition = promotionCondition;
    }

    public List<ReturnGiftContent> getPromotionContents() {
        return promotionContents;
    }

    /**
     * The list is kept by reference, so a caller that changes it later also changes this rule.
     */
    public void setPromotionContents(List<ReturnGiftContent> promotionContents) {
        this.promotionContents = promotionContents;
    }

    public Integer getPresentType() {
        return presentType;
    }

    public void setPresentType(Integer presentType) {
        this.presentType = presentType;
    }
}
