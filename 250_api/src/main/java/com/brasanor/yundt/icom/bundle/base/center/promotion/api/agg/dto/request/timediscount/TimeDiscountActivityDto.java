/*
 * Request body for a time-limited discount activity. It adds a method code and the list of
 * participating items to the common promotion activity DTO. promotionMethod is declared again
 * here, and its overriding accessors make reads through the parent type return this class's value.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.timediscount;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.PromotionActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.PromotionActivityItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @desc : 限时折扣活动dto
 */
@ApiModel(value = "TimeDiscountActivityDto", description = "限时折扣活动dto")
public class TimeDiscountActivityDto extends PromotionActivityDto {

    /**
     * 促销方式：1促销价格，2折扣
     */
    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1促销价格，2折扣")
    private Integer promotionMethod;

    /**
     * Items in the discount, each a PromotionActivityItemDto; null until set.
     */
    @ApiModelProperty(name = "activityItems", value = "活动商品")
    private List<PromotionActivityItemDto> activityItems;

    @Override
    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    @Override
    public void setPromotionMethod(Integer promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    public List<PromotionActivityItemDto> getActivityItems() {
        return activityItems;
    }

    public void setActivityItems(List<PromotionActivityItemDto> activityItems) {
        this.activityItems = activityItems;
    }
}
