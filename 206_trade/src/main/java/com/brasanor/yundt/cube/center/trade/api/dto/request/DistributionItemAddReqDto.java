/*
 * Carries a new item-share record: who shared the item, which shop, item and sku, and display data
 * such as name, image, price and specs. Only shopId and itemSerial carry @NotNull, which is
 * checked only when bean validation runs on this object; every other field may be null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 新增商品分销记录Dto
 */
@ApiModel(value = "DistributionItemAddReqDto", description = "新增商品分销记录Dto")
public class DistributionItemAddReqDto {

    /**
     * Long wrapper, so a record sent without a sharer carries null here.
     */
    @ApiModelProperty(name = "shareUserId", value = "商品分销人id")
    private Long shareUserId;

    @ApiModelProperty(name = "shareUserName", value = "商品分销人姓名")
    private String shareUserName;

    @ApiModelProperty(name = "shareUserMobile", value = "商品分销人手机号")
    private String shareUserMobile;

    @ApiModelProperty(name = "shopId", value = "店铺ID", required = true)
    @NotNull(message = "店铺ID不能为空")
    private Long shopId;

    @ApiModelProperty(name = "itemSerial", value = "商品id", required = true)
    @NotNull(message = "商品id不能为空")
    private String itemSerial;

    @ApiModelProperty(name = "skuSerial", value = "sku id")
    private String skuSerial;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemImgPath", value = "商品图片")
    private String itemImgPath;

    /**
     * Price is free text, so no numeric or scale check happens here, and "9.9" and "9.90" are
     * different strings.
     */
    @ApiModelProperty(name = "itemSellPrice", value = "商品售价")
    private String itemSellPrice;

    /**
     * Specs are one string; any structure within it is left to the reader.
     */
    @ApiModelProperty(name = "itemAttrs", value = "商品规格")
    private String itemAttrs;

    public Long getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(Long shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public String getShareUserMobile() {
        return shareUserMobile;
    }

    public void setShareUserMobile(String shareUserMobile) {
        this.shareUserMobile = shareUserMobile;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getItemSerial() {
        return itemSerial;
    }

    public void setItemSerial(String itemSerial) {
        this.itemSerial = itemSerial;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemImgPath() {
        return itemImgPath;
    }

    public void setItemImgPath(String itemImgPath) {
        this.itemImgPath = itemImgPath;
    }

    public String getItemSellPrice() {
        return itemSellPrice;
    }

    public void setItemSellPrice(String itemSellPrice) {
        this.itemSellPrice = itemSellPrice;
    }

    public String getItemAttrs() {
        return itemAttrs;
    }

    public void setItemAttrs(String itemAttrs) {
        this.itemAttrs = itemAttrs;
    }
}
