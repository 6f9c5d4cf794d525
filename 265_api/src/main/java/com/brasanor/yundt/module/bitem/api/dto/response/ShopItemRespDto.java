package com.brasanor.yundt.module.bitem.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Result of checking whether one item can be listed in one shop. It holds the shop and item
 * identities, the item's brand, a canShelf flag and the reason for a refusal. Accessors are
 * written by hand, and with no equals, hashCode or toString override, instances compare by
 * identity.
 */
@ApiModel(value = "ShopItemRespDto", description = "商品能否在店铺上架的结果")
public class ShopItemRespDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;

    /**
     * Boxed Boolean, so it can be null as well as true or false. Callers should guard against null
     * before unboxing it.
     */
    @ApiModelProperty(name = "canShelf", value = "能否上架")
    private Boolean canShelf;

    /**
     * Reason text for a refusal; nothing here clears it when canShelf is set to true.
     */
    @ApiModelProperty(name = "errMsg", value = "不能上架的原因")
    private String errMsg;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Boolean getCanShelf() {
        return canShelf;
    }

    public void setCanShelf(Boolean canShelf) {
        this.canShelf = canShelf;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
