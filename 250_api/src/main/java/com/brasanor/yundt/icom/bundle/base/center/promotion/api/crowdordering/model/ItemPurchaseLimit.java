/*
 * Links an item and a shop to a maximum purchase quantity, with plain getters and setters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.model;

/**
 * <code>ItemPurchaseLimit</code>
 *
 */
public class ItemPurchaseLimit {

    /**
     * 商品ID
     */
    private Long itemId;
    /**
     * 店铺ID
     */
    private Long shopId;
    /**
     * 限购数量
     */
    private Integer limitQuantity;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    /**
     * Boxed, so it returns null when no limit was set. Check for null before unboxing.
     */
    public Integer getLimitQuantity() {
        return limitQuantity;
    }

    public void setLimitQuantity(Integer limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
