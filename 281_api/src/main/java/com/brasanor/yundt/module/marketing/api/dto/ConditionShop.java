/*
 * Holds a shop code and an effective flag that starts as true; the shop code has no default and
 * stays null until set.
 */
package com.brasanor.yundt.module.marketing.api.dto;

public class ConditionShop {
    /**
     * 店铺编码
     */
    private String shopCode;

    /**
     * 是否有效，默认为true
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
