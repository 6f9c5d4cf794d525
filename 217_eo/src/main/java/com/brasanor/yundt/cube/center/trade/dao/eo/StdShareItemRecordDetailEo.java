/*
 * Maps one row of tr_share_item_record_detail to a mutable bean whose private fields are bound by
 * javax.persistence @Column and read and written through plain getters and setters. Item details
 * are held as text (serials, name, image path, price, attributes) alongside shop, share type and
 * the sharer's id, name and mobile, and no method converts or validates any of them.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>tr_share_item_record_detail</p>
 */
@Table(name = "tr_share_item_record_detail")
public class StdShareItemRecordDetailEo extends CubeBaseEo {

    /** 所属商品分享链接记录id */
    @Column(name = "share_item_record_id")
    private Long shareItemRecordId;

    /** 商品id */
    @Column(name = "item_serial")
    private String itemSerial;

    /** skuID 库存规格ID */
    @Column(name = "sku_serial")
    private String skuSerial;

    /** 商品名称 */
    @Column(name = "item_name")
    private String itemName;

    /** 商品图片 */
    @Column(name = "item_img_path")
    private String itemImgPath;

    /** 商品销售价格 */
    @Column(name = "item_sell_price")
    private String itemSellPrice;

    /** 商品属性 */
    @Column(name = "item_attrs")
    private String itemAttrs;

    /** 店铺id */
    @Column(name = "shop_id")
    private Long shopId;

    /** 0 社区团购分享 1 分销商品 */
    @Column(name = "share_type")
    private Integer shareType;

    /** 分享人Id */
    @Column(name = "share_user_id")
    private Long shareUserId;

    /** 分享人姓名 */
    @Column(name = "share_user_name")
    private String shareUserName;

    /** 分享人手机号 */
    @Column(name = "share_user_mobile")
    private String shareUserMobile;

    /**
     * Only a Long value links the detail to its parent record; no mapping annotation enforces it,
     * and null means unset.
     */
    public Long getShareItemRecordId() {
        return shareItemRecordId;
    }

    public void setShareItemRecordId(Long shareItemRecordId) {
        this.shareItemRecordId = shareItemRecordId;
    }

    /**
     * Item and SKU identifiers are Strings here, while StdSharedDistributionEo keeps itemId and
     * skuId as Longs; comparing them needs a conversion such as String.valueOf(itemId).
     */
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

    /**
     * The price is held as text, so arithmetic needs new BigDecimal(getItemSellPrice()), which
     * throws NumberFormatException for non-numeric text and NullPointerException when unset.
     */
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

    /**
     * Any Integer is accepted, not only the two values listed on the field; null is stored as is.
     */
    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public Long getShareUserId() {
        return shareUserId;
    }

    /**
     * Sharer id, name and mobile are set separately, and nothing keeps them consistent with each
     * other.
     */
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
