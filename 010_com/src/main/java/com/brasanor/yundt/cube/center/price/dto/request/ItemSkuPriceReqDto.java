/*
 * Holds the inputs for pricing one SKU: item, shop and SKU ids, which are marked required, plus an
 * optional customer id, business type and sell price. It is a plain bean with setters and getters
 * and no logic of its own.
 */
package com.brasanor.yundt.cube.center.price.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ItemSkuPriceReqDto",description = "ItemSkuPriceReqDto")
public class ItemSkuPriceReqDto {
    @NotNull
    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "custId", value = "客户ID，下单主体orgId在商家处的客户id")
    private Long custId;

    @NotNull
    @ApiModelProperty(name = "shopId", value = "店铺ID，")
    private Long shopId;

    /**
     * The default of 0 described in the annotation is not assigned in this class, so a busType
     * that is never set reads as null.
     */
    @ApiModelProperty(name = "busType", value = "上架业务类型：0普通商品 2 积分商品,可选：默认0")
    private Integer busType;

    @NotNull
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * No constraint on scale or sign; the BigDecimal is stored exactly as supplied.
     */
    @ApiModelProperty(name = "skuSellPrice", value = "skuSellPrice")
    private BigDecimal skuSellPrice;


    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setCustId(Long custId) {
        this.custId = custId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuSellPrice(BigDecimal skuSellPrice) {
        this.skuSellPrice = skuSellPrice;
    }

    public Long getItemId() {
        return itemId;
    }

    public Long getCustId() {
        return custId;
    }

    public Long getShopId() {
        return shopId;
    }

    public Integer getBusType() {
        return busType;
    }

    public Long getSkuId() {
        return skuId;
    }

    public BigDecimal getSkuSellPrice() {
        return skuSellPrice;
    }
}
