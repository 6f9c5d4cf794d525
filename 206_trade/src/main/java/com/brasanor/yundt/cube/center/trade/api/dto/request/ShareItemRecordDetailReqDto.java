/*
 * Plain bean for one product shown in a shared-product link record. It holds the parent record,
 * the item and SKU, display data for the product, the shop, and the person who shared it. Values
 * pass through the hand-written getters and setters unchanged, with no validation or defaults, so
 * every field stays null until it is set. Item and SKU ids are strings, while the record, shop and
 * sharer ids are Longs.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 分享商品链接记录中的商品明细
 */
@ApiModel(value = "ShareItemRecordDetailReqDto", description = "分享商品链接记录中的商品明细")
public class ShareItemRecordDetailReqDto {

    /**
     * Points back to the parent share record; this bean does not check that the record exists.
     */
    @ApiModelProperty(name = "shareItemRecordId", value = "分享商品链接记录id")
    private Long shareItemRecordId;

    @ApiModelProperty(name = "itemSerial", value = "商品id")
    private String itemSerial;

    @ApiModelProperty(name = "skuSerial", value = "sku id")
    private String skuSerial;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemImgPath", value = "商品图片")
    private String itemImgPath;

    /**
     * The price is kept as text rather than BigDecimal, so any arithmetic needs parsing by the
     * caller, and the format is whatever the setter received.
     */
    @ApiModelProperty(name = "itemSellPrice", value = "商品售价")
    private String itemSellPrice;

    /**
     * The spec is one free-form String, not a structured list of attributes.
     */
    @ApiModelProperty(name = "itemAttrs", value = "商品规格")
    private String itemAttrs;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * Only the codes 0 and 1 are described. The Integer is stored as given, so null or any other
     * value passes through unchecked.
     */
    @ApiModelProperty(name = "shareType", value = "分享类型: 0 社区团购 1 分销")
    private Integer shareType;

    @ApiModelProperty(name = "shareUserId", value = "分享人id")
    private Long shareUserId;

    @ApiModelProperty(name = "shareUserName", value = "分享人姓名")
    private String shareUserName;

    /**
     * Stored as plain text, with no format check or masking applied here.
     */
    @ApiModelProperty(name = "shareUserMobile", value = "分享人手机号")
    private String shareUserMobile;

    public Long getShareItemRecordId() {
        return shareItemRecordId;
    }

    public void setShareItemRecordId(Long shareItemRecordId) {
        this.shareItemRecordId = shareItemRecordId;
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

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getShareType() {
        return shareType;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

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
}
