/*
 * Response object for an item in an exchange purchase: an exchange quantity, item, shop and SKU
 * ids, and a price. It has hand-written accessors and no checks.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "ExcItemRespDto", description = "换购商品")
public class ExcItemRespDto implements Serializable {
    /**
     * Fixed serialization version, kept stable so that serialized instances remain readable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "exchangeNum", value = "exchangeNum")
    private Long exchangeNum;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * BigDecimal keeps the price exact, and no total is computed here. A caller needing price
     * times exchangeNum does it itself: for example, 12.50 times 3 gives 37.50.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    public Long getExchangeNum() {
        return exchangeNum;
    }

    public void setExchangeNum(Long exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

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
