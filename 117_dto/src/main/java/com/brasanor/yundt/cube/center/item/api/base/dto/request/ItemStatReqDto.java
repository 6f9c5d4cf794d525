/*
 * Carries a request to set an item's sales count for a unit of time, identified by item and
 * optionally narrowed by shop, SKU and item type, on top of whatever BaseReqDto holds. Unlike the
 * Lombok-based request DTOs, its getters and setters are written by hand.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemStatReqDto", description = "单位时间内商品的销售数量设置Dto")
public class ItemStatReqDto extends BaseReqDto {
    /**
     * 店铺ID，可选
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID，可选")
    private Long shopId;

    /**
     * 商品ID，必传
     */
    @ApiModelProperty(name = "itemId", value = "商品ID，必传")
    private Long itemId;

    /**
     * 销售数量
     */
    @ApiModelProperty(name = "salesCount", value = "销售数量，必传")
    private Long salesCount;

    /**
     * 商品类型：1普通商品 2积分商品
     */
    @ApiModelProperty(name = "itemType", value = "商品类型：1普通商品 2积分商品")
    private Integer itemType;

    /**
     * Unlike the other fields, skuId is package-private and has no ApiModelProperty annotation.
     * Its explicit null equals the default, so getSkuId returns null until setSkuId is called.
     */
    Long skuId=null;

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(Long salesCount) {
        this.salesCount = salesCount;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }
}
