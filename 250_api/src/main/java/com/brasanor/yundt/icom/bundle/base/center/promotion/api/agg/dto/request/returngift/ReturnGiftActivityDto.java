/*
 * Request body for a full-gift or full-return promotion. It extends the common promotion activity
 * DTO with the item scope and chosen items, the method, type and condition codes, the rule
 * contents and the present type. promotionMethod is declared again here with overriding accessors.
 * Reads and writes through a PromotionActivityDto reference therefore use this class's field
 * rather than the parent's implementation.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.PromotionActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.PromotionActivityItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @desc : 满赠满返活动dto
 */
@ApiModel(value = "ReturnGiftActivityDto", description = "满赠满返活动dto")
public class ReturnGiftActivityDto extends PromotionActivityDto {

    /**
     * 0 applies the activity to all items and 1 to only some of them.
     */
    @ApiModelProperty(name = "selectType", value = "使用商品：0全部，1部分")
    private Integer selectType;

    /**
     * The items taking part, each a PromotionActivityItemDto.
     */
    @ApiModelProperty(name = "activityItems", value = "活动商品")
    private List<PromotionActivityItemDto> activityItems;

    /**
     * 1 applies the promotion to the whole order, 2 to single items.
     */
    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1 整单，2 单品")
    private Integer promotionMethod;

    /**
     * 3 is a full-gift promotion and 4 a full-return promotion.
     */
    @ApiModelProperty(name = "promotionType", value = "促销类别：3 满赠，4 满返")
    private Integer promotionType;

    /**
     * 1 is tiered, 2 repeats for every threshold reached, and 3 is a single threshold.
     */
    @ApiModelProperty(name = "promotionCondition", value = "促销条件： 1 阶梯，2 每满，3 满")
    private Integer promotionCondition;

    /**
     * Rule lines for the condition, each a ReturnGiftRuleContent.
     */
    @ApiModelProperty(name = "promotionContents", value = "促销内容条件")
    private List<ReturnGiftRuleContent> promotionContents;

    /**
     * 1 gives gift items, 2 gives points.
     */
    @ApiModelProperty(name = "presentType", value = "赠送类型 1 赠品, 2 积分")
    private Integer presentType;

    public Integer getPresentType() {
        return presentType;
    }

    public void setPresentType(Integer presentType) {
        this.presentType = presentType;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    public List<PromotionActivityItemDto> getActivityItems() {
        return activityItems;
    }

    public void setActivityItems(List<PromotionActivityItemDto> activityItems) {
        this.activityItems = activityItems;
    }

    /**
     * Overrides the parent accessor, so callers holding the parent type get the value stored in
     * this class.
     */
    @Override
    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    @Override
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

    public List<ReturnGiftRuleContent> getPromotionContents() {
        return promotionContents;
    }

    public void setPromotionContents(List<ReturnGiftRuleContent> promotionContents) {
        this.promotionContents = promotionContents;
    }
}
