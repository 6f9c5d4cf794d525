/*
 * Maps one row of tr_share_distribution to a mutable bean whose private fields are bound by
 * javax.persistence @Column and passed through plain getters and setters. A row holds Long
 * references to a share item detail and a share shop record, the sharer's and the ordering user's
 * ids, shop, item and SKU ids, and an expiration Date. The class enforces none of these
 * references.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>tr_share_distribution</p>
 */
@Table(name = "tr_share_distribution")
public class StdSharedDistributionEo extends CubeBaseEo {

    /** 分销商品明细链接ID */
    @Column(name = "share_item_detail_id")
    private Long shareItemDetailId;

    /** 分享用户Id */
    @Column(name = "share_user_id")
    private Long shareUserId;

    /** 分享用户姓名 */
    @Column(name = "share_user_name")
    private String shareUserName;

    /** 分享用户手机号 */
    @Column(name = "share_user_mobile")
    private String shareUserMobile;

    /** 下单用户Id */
    @Column(name = "place_user_id")
    private Long placeUserId;

    /** 分销保护到期时间 */
    @Column(name = "expiration_time")
    private Date expirationTime;

    /** 店铺ID */
    @Column(name = "shop_id")
    private Long shopId;

    /** 商品ID */
    @Column(name = "item_id")
    private Long itemId;

    /** 商品SKUID */
    @Column(name = "sku_id")
    private Long skuId;

    /** 0 社区团购分享 1 分销商品 */
    @Column(name = "share_type")
    private Integer shareType;

    /** 分享店铺记录id */
    @Column(name = "share_shop_id")
    private Long shareShopId;

    /**
     * Both this id and shareShopId are plain Long values; no join annotation checks that they
     * point at existing rows, so either may be null or stale.
     */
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

    /**
     * Nothing stops placeUserId from equalling shareUserId; any Long or null is stored.
     */
    public void setPlaceUserId(Long placeUserId) {
        this.placeUserId = placeUserId;
    }

    /**
     * Returns the stored Date instance; nothing here compares it with the current time, so the row
     * reads back unchanged whether or not that time has passed.
     */
    public Date getExpirationTime() {
        return expirationTime;
    }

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

    /**
     * Item and SKU ids are Longs here, unlike the String serials in StdShareItemRecordDetailEo, so
     * matching the two needs a conversion.
     */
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
