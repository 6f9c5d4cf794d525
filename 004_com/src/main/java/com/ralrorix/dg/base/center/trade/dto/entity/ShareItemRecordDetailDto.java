/*
 * Describes one item inside a shared-item link record. It holds the parent record id, the item and
 * SKU identifiers, display data (name, image path, sell price and attributes), the shop, the share
 * type, and the sharer's id, name and mobile. It is a plain mutable bean over CanExtensionDto,
 * with ShareItemRecordDetailDtoExtension as its extension type, and no accessor validates or
 * converts anything.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ShareItemRecord商品分享链接记录 商品明细 传输对象
 **/
@ApiModel(value = "ShareItemRecordDetailDto", description = "传输对象")
public class ShareItemRecordDetailDto extends CanExtensionDto<ShareItemRecordDetailDtoExtension> {

    /**
     * Refers to the owning ShareItemRecordDto by id; nothing here checks that the record exists.
     */
    @ApiModelProperty(name = "shareItemRecordId", value = "所属商品分享链接记录id")
    private Long shareItemRecordId;

    /**
     * Item and SKU identifiers are Strings here, while ShareDistributionDto stores itemId and
     * skuId as Longs. Matching the two needs a conversion, and Long.parseLong throws on
     * non-numeric text.
     */
    @ApiModelProperty(name = "itemSerial", value = "商品id")
    private String itemSerial;

    @ApiModelProperty(name = "skuSerial", value = "skuID 库存规格ID")
    private String skuSerial;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemImgPath", value = "商品图片")
    private String itemImgPath;

    /**
     * The price is kept as text, so it must be parsed before any arithmetic. Its format is
     * whatever the writer supplied.
     */
    @ApiModelProperty(name = "itemSellPrice", value = "商品销售价格")
    private String itemSellPrice;

    @ApiModelProperty(name = "itemAttrs", value = "商品属性")
    private String itemAttrs;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * Per its annotation, 0 marks a community group-buy share and 1 a distribution item. The
     * setter accepts any Integer or null without checking.
     */
    @ApiModelProperty(name = "shareType", value = "0 社区团购分享  1 分销商品")
    private Integer shareType;

    @ApiModelProperty(name = "shareUserId", value = "分享人Id")
    private Long shareUserId;

    @ApiModelProperty(name = "shareUserName", value = "分享人姓名")
    private String shareUserName;

    /**
     * The sharer's mobile is stored as given, with no format check.
     */
    @ApiModelProperty(name = "shareUserMobile", value = "分享人手机号")
    private String shareUserMobile;

    public void setShareItemRecordId(Long shareItemRecordId) {
        this.shareItemRecordId = shareItemRecordId;
    }

    public void setItemSerial(String itemSerial) {
        this.itemSerial = itemSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemImgPath(String itemImgPath) {
        this.itemImgPath = itemImgPath;
    }

    public void setItemSellPrice(String itemSellPrice) {
        this.itemSellPrice = itemSellPrice;
    }

    public void setItemAttrs(String itemAttrs) {
        this.itemAttrs = itemAttrs;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public void setShareUserId(Long shareUserId) {
        this.shareUserId = shareUserId;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public void setShareUserMobile(String shareUserMobile) {
        this.shareUserMobile = shareUserMobile;
    }

    public Long getShareItemRecordId() {
        return this.shareItemRecordId;
    }

    public String getItemSerial() {
        return this.itemSerial;
    }

    public String getSkuSerial() {
        return this.skuSerial;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getItemImgPath() {
        return this.itemImgPath;
    }

    public String getItemSellPrice() {
        return this.itemSellPrice;
    }

    public String getItemAttrs() {
        return this.itemAttrs;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Integer getShareType() {
        return this.shareType;
    }

    public Long getShareUserId() {
        return this.shareUserId;
    }

    public String getShareUserName() {
        return this.shareUserName;
    }

    public String getShareUserMobile() {
        return this.shareUserMobile;
    }

    /**
     * Leaves all fields null so they can be filled through setters.
     */
    public ShareItemRecordDetailDto() {
    }

    /**
     * Takes twelve positional arguments in field order. Seven are Strings in long runs, so
     * misordered arguments compile and only show up as wrong data.
     */
    public ShareItemRecordDetailDto(Long shareItemRecordId, String itemSerial, String skuSerial, String itemName, String itemImgPath, String itemSellPrice, String itemAttrs, Long shopId, Integer shareType, Long shareUserId, String shareUserName, String shareUserMobile) {
        this.shareItemRecordId = shareItemRecordId;
        this.itemSerial = itemSerial;
        this.skuSerial = skuSerial;
        this.itemName = itemName;
        this.itemImgPath = itemImgPath;
        this.itemSellPrice = itemSellPrice;
        this.itemAttrs = itemAttrs;
        this.shopId = shopId;
        this.shareType = shareType;
        this.shareUserId = shareUserId;
        this.shareUserName = shareUserName;
        this.shareUserMobile = shareUserMobile;
    }
}
