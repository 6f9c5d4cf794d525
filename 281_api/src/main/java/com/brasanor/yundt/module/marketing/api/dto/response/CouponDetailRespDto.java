package com.brasanor.yundt.module.marketing.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 优惠券详情DTO
 *
 */
@ApiModel(value = "CouponDetailRespDto", description = "优惠券详情DTO")
public class CouponDetailRespDto extends CouponRespDto {

    /**
     * Adds the exchangeable items to the fields of CouponRespDto. It stays null until set, so do
     * not assume an empty list.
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
