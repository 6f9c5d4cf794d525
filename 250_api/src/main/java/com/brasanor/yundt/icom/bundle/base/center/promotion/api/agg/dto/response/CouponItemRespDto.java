/*
 * Item row shown for a coupon activity: the item data of ItemRespDto plus the shop name, the SKU
 * and its spec attributes, so one row can name the exact variant a coupon covers. Every field has
 * a plain getter and setter.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 优惠券活动商品DTO
 *
 */
@ApiModel(value = "CouponItemRespDto", description = "优惠券商品相应DTO")
public class CouponItemRespDto extends ItemRespDto {

    /**
     * Carried on the row so a listing can show the shop without looking it up separately.
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * Picks one variant of the item; attr holds the spec attributes of that same SKU.
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "attr", value = "规格属性")
    private String attr;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
