/*
 * Holds one shop condition keyed by shop code. Its effective flag starts true, so the shop is
 * included unless the flag is set to false.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto;

public class ConditionShop {

    private String shopCode;

    /**
     * 是否包含
     */
    private Boolean effective = true;

    public Boolean getEffective() {
        return effective;
    }

    public void setEffective(Boolean effective) {
        this.effective = effective;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
