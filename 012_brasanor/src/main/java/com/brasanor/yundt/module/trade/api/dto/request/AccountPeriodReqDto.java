/*
 * Carries a shop's id and name with the amount to be paid on account-period credit. It has plain
 * accessors and no validation.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "AccountPeriodReqDto", description = "账期支付Dto")
public class AccountPeriodReqDto {

	/**
	 * shopId is a String here, while ShoppingCartGroupDto holds its shop id as a Long.
	 */
	@ApiModelProperty(name = "shopId", value = "店铺id")
	private String shopId;

	@ApiModelProperty(name = "shopName", value = "店铺")
	private String shopName;

	
	/**
	 * The amount is an unchecked BigDecimal: null, zero or negative values are all accepted here.
	 */
	@ApiModelProperty(name = "accountPeriodPayAmount", value = "账期支付金额")
	private BigDecimal accountPeriodPayAmount;

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public BigDecimal getAccountPeriodPayAmount() {
		return accountPeriodPayAmount;
	}

	public void setAccountPeriodPayAmount(BigDecimal accountPeriodPayAmount) {
		this.accountPeriodPayAmount = accountPeriodPayAmount;
	}
}
