/*
 * Request body for a limited-time discount activity, adding a pricing-mode code and a
 * product-scope code to PromotionActivityDto.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.timediscount;

import com.brasanor.yundt.module.marketing.api.common.PromotionActivityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TimeDiscountActivityDto", description = "限时折扣活动dto")
public class TimeDiscountActivityDto extends PromotionActivityDto {

    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1促销价格，2折扣")
    private Integer promotionMethod;

    @ApiModelProperty(name = "selectType", value = "适用商品：0不限，1指定商品，2指定品类")
    private Integer selectType;

    /**
     * Overrides the parent's accessors, so the mode lives in this class's own field. Callers
     * holding a PromotionActivityDto reference still reach this field, where 1 means a set
     * promotion price and 2 a discount.
     */
    @Override
    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    @Override
    public void setPromotionMethod(Integer promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }
}
