/*
 * Carries query criteria for paged lookups of sharer-to-orderer distribution relations, with the
 * same nine fields, types and constructor order as ShareDistributionDto. It extends BasePageDto
 * rather than CanExtensionDto, so it has no typed extension slot. Like the transfer object, it is
 * a plain mutable bean whose accessors read and write fields directly, and a null field means no
 * value was supplied.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 分享用户与下单用户的分销关系 分页查询对象
 **/
@ApiModel(value = "ShareDistributionPageReqDto", description = "分页查询对象")
public class ShareDistributionPageReqDto extends BasePageDto {

    /**
     * Distribution item detail link id, a Long that is null when not supplied.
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
     * The Date is passed by reference through both the setter and the getter, so later edits to
     * the caller's Date also change this request.
     */
    @ApiModelProperty(name = "expirationTime", value = "分销保护到期时间")
    private java.util.Date expirationTime;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    /**
     * Item and SKU ids are Longs here, unlike the String serials in
     * ShareItemRecordDetailPageReqDto.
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
     * Leaves every field null, so callers set only the criteria they have.
     */
    public ShareDistributionPageReqDto() {
    }

    /**
     * Argument order matches ShareDistributionDto's constructor, so values can be copied across by
     * position. Adjacent Long and String parameters of the same type compile even when swapped.
     */
    public ShareDistributionPageReqDto(Long shareItemDetailId, Long shareUserId, String shareUserName, String shareUserMobile, Long placeUserId, java.util.Date expirationTime, Long shopId, Long itemId, Long skuId) {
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
