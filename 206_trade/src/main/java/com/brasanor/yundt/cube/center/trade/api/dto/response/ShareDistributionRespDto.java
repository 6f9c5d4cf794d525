/*
 * Describes one distribution relation: the shared link and the sharer, the user who placed the
 * order, and the shop, item and sku it covers. It also holds the relation type and the time its
 * protection ends. Unlike the other response DTOs shown here, it extends no base class, so it has
 * only its own fields with one getter and setter each.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 分销关系
 */
@ApiModel(value = "ShareDistributionRespDto", description = "分销关系")
public class ShareDistributionRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "shareItemDetailId", value = "分销商品明细链接ID")
    private Long shareItemDetailId;

    /**
     * shareUserId and placeUserId are Long here, while OrderRespDto holds placeUserId as a String,
     * so matching an order to this relation needs a conversion.
     */
    @ApiModelProperty(name = "shareUserId", value = "分销人id")
    private Long shareUserId;

    @ApiModelProperty(name = "shareUserName", value = "分销人姓名")
    private String shareUserName;

    /**
     * The mobile number is a String, keeping leading zeros and any separators as given.
     */
    @ApiModelProperty(name = "shareUserMobile", value = "分销人手机号")
    private String shareUserMobile;

    @ApiModelProperty(name = "placeUserId", value = "下单人id")
    private Long placeUserId;

    /**
     * expirationTime marks the end of the protection period. No method here compares it with the
     * current time, so callers decide whether a relation has lapsed, e.g. with
     * expirationTime.before(new Date()).
     */
    @ApiModelProperty(name = "expirationTime", value = "分销保护到期时间")
    private Date expirationTime;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuID")
    private Long skuId;

    /**
     * shareType is an Integer code with no values listed here, and it can be null.
     */
    @ApiModelProperty(name = "shareType", value = "分销类型")
    private Integer shareType;

    @ApiModelProperty(name = "shareShopId", value = "分销店铺链接ID")
    private Long shareShopId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShareItemDetailId() {
        return shareItemDetailId;
    }

    public void setShareItemDetailId(Long shareItemDetailId) {
        this.shareItemDetailId = shareItemDetailId;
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

    public Long getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(Long placeUserId) {
        this.placeUserId = placeUserId;
    }

    public Date getExpirationTime() {
        return expirationTime;
    }

    /**
     * Stores the given Date reference without copying it.
     */
    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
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

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getShareType() {
        return shareType;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public Long getShareShopId() {
        return shareShopId;
    }

    public void setShareShopId(Long shareShopId) {
        this.shareShopId = shareShopId;
    }
}
