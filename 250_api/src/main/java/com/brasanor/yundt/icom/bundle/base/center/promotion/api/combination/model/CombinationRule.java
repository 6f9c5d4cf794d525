/*
 * Describes one discount rule as two integer codes, a threshold type and a promotion type, plus
 * the rule content object. The content object carries the total price and the bundle items.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model;

import io.swagger.annotations.ApiModelProperty;

/**
 * <code>CombinationRule</code>
 *
 * @描述：优惠活动
 *
 *
 */
public class CombinationRule {

    /**
     * 换购方式：0 一口价，1 单品价
     */
    @ApiModelProperty(name = "thresholdType", value = "换购方式：0 一口价，1 单品价")
    private Integer thresholdType;

    /**
     * 促销类别：1 满减，2 满折 3 换购 4 组合商品
     */
    @ApiModelProperty(name = "promotionType", value = "促销类别：1 满减，2 满折 3 换购 4 组合商品")
    private Integer promotionType;

    /**
     * 促销内容
     */
    @ApiModelProperty(name = "comRuleContent", value = "促销内容")
    private ComRuleContentDto comRuleContent;

    /**
     * Returns a boxed code, so it is null until set. Compare it with equals or unbox it after a
     * null check.
     */
    public Integer getThresholdType() {
        return thresholdType;
    }

    /**
     * Stores any Integer as given, with no check against the codes 0 and 1 that the field lists.
     */
    public void setThresholdType(Integer thresholdType) {
        this.thresholdType = thresholdType;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    /**
     * Like the threshold type, any Integer is accepted here, including null and values outside 1
     * to 4.
     */
    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Returns the content object by reference, so editing it changes this rule.
     */
    public ComRuleContentDto getComRuleContent() {
        return comRuleContent;
    }

    public void setComRuleContent(ComRuleContentDto comRuleContent) {
        this.comRuleContent = comRuleContent;
    }
}
