/*
 * Carries one SKU entry for a group-buy activity request. It holds the SKU and item ids,
 * descriptive SKU data, and the group price and activity stock that the activity sets. Four fields
 * carry @NotNull, so bean validation rejects the object when any of them is null. The other fields
 * may be absent.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.group;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@ApiModel(value = "GroupActivityItemSkuDto", description = "拼团活动商品sku")
public class GroupActivityItemSkuDto {

    @ApiModelProperty(name = "skuId", value = "规格id")
    @NotNull
    private Long skuId;
    @ApiModelProperty(name = "itemId", value = "商品id")
    @NotNull
    private Long itemId;
    /**
     * Name, sell price and stock carry no constraint and may be null.
     */
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;
    @ApiModelProperty(name = "sellPrice", value = "售价")
    private BigDecimal sellPrice;
    @ApiModelProperty(name = "stock", value = "可用库存")
    private Long stock;
    /**
     * BigDecimal keeps the group price exact. Compare values with compareTo, because equals also
     * compares scale, so 10.0 and 10.00 are not equal under equals.
     */
    @ApiModelProperty(name = "groupPrice", value = "拼团价格")
    @NotNull
    private BigDecimal groupPrice;
    /**
     * Activity stock is held apart from the available stock above, and nothing in this class
     * checks that it stays within that stock.
     */
    @ApiModelProperty(name = "activityStock", value = "活动库存")
    @NotNull
    private Long activityStock;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public Long getStock() {
        return stock;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    public BigDecimal getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(BigDecimal groupPrice) {
        this.groupPrice = groupPrice;
    }

    public Long getActivityStock() {
        return activityStock;
    }

    public void setActivityStock(Long activityStock) {
        this.activityStock = activityStock;
    }
}
