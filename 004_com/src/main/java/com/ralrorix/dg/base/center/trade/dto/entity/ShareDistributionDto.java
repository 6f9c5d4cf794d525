/*
 * Holds one distribution link between a sharing user and an ordering user as it passes between
 * layers: the sharer's id, name and mobile, the ordering user's id, the protection expiry time,
 * and the shop, item and SKU the link covers. It is a plain mutable bean with no logic. Each
 * getter returns its stored field and each setter overwrites it without checks, so null is
 * accepted for every field. Extra data goes in ShareDistributionDtoExtension, the type parameter
 * given to CanExtensionDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 分享用户与下单用户的分销关系 传输对象
 **/
@ApiModel(value = "ShareDistributionDto", description = "传输对象")
public class ShareDistributionDto extends CanExtensionDto<ShareDistributionDtoExtension> {

    /**
     * Id of the distribution item detail link. It is a boxed Long, so it stays null until set.
     */
    @ApiModelProperty(name = "shareItemDetailId", value = "分销商品明细链接ID")
    private Long shareItemDetailId;
    @ApiModelProperty(name = "shareUserId", value = "分享用户Id")
    private Long shareUserId;
    @ApiModelProperty(name = "shareUserName", value = "分享用户姓名")
    private String shareUserName;
    @ApiModelProperty(name = "shareUserMobile", value = "分享用户手机号")
    private String shareUserMobile;
    @ApiModelProperty(name = "placeUserId", value = "下单用户Id")
    private Long placeUserId;
    /**
     * A java.util.Date is mutable, and both the setter and the getter pass the same instance by
     * reference. Changing the returned Date therefore changes this object's expiry time.
     */
    @ApiModelProperty(name = "expirationTime", value = "分销保护到期时间")
    private java.util.Date expirationTime;
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;
    /**
     * Item and SKU ids are Longs here, while ShareItemRecordDetailDto keeps them as String
     * serials.
     */
    @ApiModelProperty(name = "skuId", value = "商品SKUID")
    private Long skuId;

    public void setShareItemDetailId(Long shareItemDetailId) {
        this.shareItemDetailId = shareItemDetailId;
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

    public void setPlaceUserId(Long placeUserId) {
        this.placeUserId = placeUserId;
    }

    public void setExpirationTime(java.util.Date expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getShareItemDetailId() {
        return this.shareItemDetailId;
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

    public Long getPlaceUserId() {
        return this.placeUserId;
    }

    public java.util.Date getExpirationTime() {
        return this.expirationTime;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    /**
     * Leaves every field null, so the bean can be built empty and then filled through setters.
     */
    public ShareDistributionDto() {
    }

    /**
     * Arguments follow field order. shopId, itemId and skuId are three adjacent Longs, and
     * shareUserName and shareUserMobile are two adjacent Strings, so swapped arguments still
     * compile and must be checked by position.
     */
    public ShareDistributionDto(Long shareItemDetailId, Long shareUserId, String shareUserName, String shareUserMobile, Long placeUserId, java.util.Date expirationTime, Long shopId, Long itemId, Long skuId) {
        this.shareItemDetailId = shareItemDetailId;
        this.shareUserId = shareUserId;
        this.shareUserName = shareUserName;
        this.shareUserMobile = shareUserMobile;
        this.placeUserId = placeUserId;
        this.expirationTime = expirationTime;
        this.shopId = shopId;
        this.itemId = itemId;
        this.skuId = skuId;
    }
}
