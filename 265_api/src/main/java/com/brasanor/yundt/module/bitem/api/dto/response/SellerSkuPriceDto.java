/*
 * Holds a seller's price view of one SKU for a shop and customer: a lowest price, a highest price
 * and a retail price. putSkuPrice folds further supply prices into that range. A lower price
 * replaces the minimum; otherwise a higher one replaces the maximum. Both minSkuPrice and
 * maxSkuPrice must be set before the first putSkuPrice call, because the method compares against
 * them directly.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class SellerSkuPriceDto {
    @ApiModelProperty(name = "sellerId", value = "卖家（商家/大B）ID")
    private Long sellerId;
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    @ApiModelProperty(name = "customerId", value = "买家（客户/小B）ID")
    private Long customerId;
    @ApiModelProperty(name = "itemId", value = "item ID")
    private Long itemId;
    @ApiModelProperty(name = "skuId", value = "SKU ID")
    private Long skuId;
    @ApiModelProperty(name = "minSkuPrice", value = "最低sku价格")
    private BigDecimal minSkuPrice;
    /**
     * Marked deprecated yet still read and written by putSkuPrice, so it must hold a value
     * whenever that method runs.
     */
    @ApiModelProperty(name = "maxSkuPrice", value = "最高sku价格，当 客户id不参与键值生成时(如店铺商品授权列表是不知道是哪个客户的，sku才有最低价格和最高价格)")
    @Deprecated
    private BigDecimal maxSkuPrice;
    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getMinSkuPrice() {
        return minSkuPrice;
    }

    public void setMinSkuPrice(BigDecimal minSkuPrice) {
        this.minSkuPrice = minSkuPrice;
    }

    public BigDecimal getMaxSkuPrice() {
        return maxSkuPrice;
    }

    public void setMaxSkuPrice(BigDecimal maxSkuPrice) {
        this.maxSkuPrice = maxSkuPrice;
    }

    /**
     * Null prices are ignored. Example: with min 10 and max 20, putting 8 sets min to 8, putting
     * 25 sets max to 25, and putting 15 changes nothing. A price equal to min or max also changes
     * nothing, because compareTo returns 0.
     */
    public void putSkuPrice(BigDecimal supplyPrice) {
        if (Objects.isNull(supplyPrice)) {
            return;
        }
        // Because of the else-if, a price that lowers the minimum is never also tested against the
        // maximum, which holds up only while min does not exceed max.
        if (supplyPrice.compareTo(getMinSkuPrice()) == -1) {
            setMinSkuPrice(supplyPrice);
        } else if (getMaxSkuPrice().compareTo(supplyPrice) == -1) {
            setMaxSkuPrice(supplyPrice);
        }
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
