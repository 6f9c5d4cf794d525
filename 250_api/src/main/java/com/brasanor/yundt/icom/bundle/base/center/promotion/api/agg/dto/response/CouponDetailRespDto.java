/*
 * Coupon detail response: everything CouponRespDto carries, plus the list of items the coupon can
 * be exchanged for.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @ClassName CouponDetailRespDto
 * @description : 优惠券详情DTO
 */
@ApiModel(value = "CouponDetailRespDto", description = "优惠券详情DTO")
public class CouponDetailRespDto extends CouponRespDto{

    /**
     * Null until set, so callers should handle a missing list as well as an empty one.
     */
    @ApiModelProperty(name = "exchangeItems", value = "兑换商品列表")
    private List<ExchangeItemRespDto> exchangeItems;

    public List<ExchangeItemRespDto> getExchangeItems() {
        return exchangeItems;
    }

    public void setExchangeItems(List<ExchangeItemRespDto> exchangeItems) {
        this.exchangeItems = exchangeItems;
    }
}
