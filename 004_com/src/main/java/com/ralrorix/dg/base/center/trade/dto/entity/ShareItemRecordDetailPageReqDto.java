/*
 * Holds criteria for paged queries over shared-item link details, with the same twelve fields,
 * types and constructor order as ShareItemRecordDetailDto. It extends BasePageDto instead of
 * CanExtensionDto, so it carries no typed extension. Every accessor reads or writes its field
 * directly with no validation, and fields left null carry no value.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ShareItemRecord商品分享链接记录 商品明细 分页查询对象
 **/
@ApiModel(value = "ShareItemRecordDetailPageReqDto", description = "分页查询对象")
public class ShareItemRecordDetailPageReqDto extends BasePageDto {

    /**
     * Owning link record id, a Long, unlike the String item and SKU serials below.
     */
    @ApiModelProperty(name = "shareItemRecordId", value = "所属商品分享链接记录id")
    private Long shareItemRecordId;

    @ApiModelProperty(name = "itemSerial", value = "商品id")
    private String itemSerial;

    /**
     * The SKU serial is a String, so a value taken from a Long skuId elsewhere must be converted;
     * for example, 1001L becomes "1001".
     */
    @ApiModelProperty(name = "skuSerial", value = "skuID 库存规格ID")
    private String skuSerial;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemImgPath", value = "商品图片")
    private String itemImgPath;

    /**
     * The price is text, so it compares as a String: "100" sorts before "20" under
     * String.compareTo.
     */
    @ApiModelProperty(name = "itemSellPrice", value = "商品销售价格")
    private String itemSellPrice;

    @ApiModelProperty(name = "itemAttrs", value = "商品属性")
    private String itemAttrs;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * The annotation gives 0 for community group-buy shares and 1 for distribution items; no check
     * keeps other values out.
     */
    @ApiModelProperty(name = "shareType", value = "0 社区团购分享  1 分销商品")
    private Integer shareType;

    /**
     * Sharer id as a Long, null when not supplied.
     */
    @ApiModelProperty(name = "shareUserId", value = "分享人Id")
    private Long shareUserId;

    @ApiModelProperty(name = "shareUserName", value = "分享人姓名")
    private String shareUserName;

    /**
     * The mobile is kept as free text, with no format check.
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
     * Starts with every field null; set only the criteria in use.
     */
    public ShareItemRecordDetailPageReqDto() {
    }

    /**
     * Parameter order matches ShareItemRecordDetailDto's constructor, so values can be passed
     * across in the same sequence. The many adjacent String parameters compile even when swapped.
     */
    public ShareItemRecordDetailPageReqDto(Long shareItemRecordId, String itemSerial, String skuSerial, String itemName, String itemImgPath, String itemSellPrice, String itemAttrs, Long shopId, Integer shareType, Long shareUserId, String shareUserName, String shareUserMobile) {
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
