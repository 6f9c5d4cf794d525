/*
 * Pairs a SKU id with its BigDecimal price; unlike the request DTOs beside it, it extends nothing
 * and declares no serialVersionUID, so it is a bare value holder.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class ItemSkuPriceDto {

    @ApiModelProperty(name = "skuId", value = "规格id")
    private Long skuId;

    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
