/*
 * Carries a B-side on-shelf request for one item SKU in one shop, with its category, business type
 * and item type. It is a plain bean with hand-written getters and setters. Without Lombok or
 * overrides, equals compares instances by identity, so two requests with equal fields are not
 * equal.
 */
package com.brasanor.yundt.module.bitem.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemOnShelfTobReqDto", description = "B端商品上架请求")
public class ItemOnShelfTobReqDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "dirId", value = "类目id")
    private Long dirId;

    /**
     * Codes come from ItemBusTypeEnum per the description, but the field is a raw Integer, so no
     * range is enforced here.
     */
    @ApiModelProperty(name = "busType", value = "商品业务类型(ItemBusTypeEnum)")
    private Integer busType;

    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;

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

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getDirId() {
        return dirId;
    }

    public void setDirId(Long dirId) {
        this.dirId = dirId;
    }

    public Integer getBusType() {
        return busType;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }
}
