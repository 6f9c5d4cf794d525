/*
 * Holds one item condition: an item code, the id of its shop, and an effective flag. The flag
 * starts true, so a new condition includes the item unless it is set to false.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto;

public class ConditionItem {

    /**
     * 商品条码
     */
    private String itemCode;

    /**
     * 是否包含
     */
    private Boolean effective = true;

    /**
     * 店铺id
     */
    private Long shopId;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public Boolean getEffective() {
        return effective;
    }

    public void setEffective(Boolean effective) {
        this.effective = effective;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
