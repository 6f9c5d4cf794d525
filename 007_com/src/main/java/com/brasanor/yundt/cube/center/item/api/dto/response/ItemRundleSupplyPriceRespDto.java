/*
 * Returns the supply price a given customer gets for one sub item of a bundle, tagged with the
 * main item code and the sub item code. It is a plain bean with hand-written getters and setters
 * and no validation, so nulls and any strings pass through as set.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 套餐子商品供价返回dto
 * </p>
 */

@ApiModel(value="ItemRundleSupplyPriceRespDto",description="套餐子商品供价返回dto")
public class ItemRundleSupplyPriceRespDto {

	/**
	 * Together with subItemCode and customerCode this tells which price the row holds; nothing in
	 * this class makes that combination unique.
	 */
	@ApiModelProperty(name = "itemCode", value = "主商品编码")
	private String itemCode;

	@ApiModelProperty(name = "subItemCode", value = "子商品编码")
	private String subItemCode;

	@ApiModelProperty(name = "customerCode", value = "客户编码")
	private String customerCode;

	@ApiModelProperty(name = "customerName", value = "客户名称")
	private String customerName;

	/**
	 * BigDecimal keeps exact decimal digits, so 19.90 stays 19.90 rather than a binary
	 * approximation; it is null until set.
	 */
	@ApiModelProperty(name = "supplyPrice", value = "供货价")
	private BigDecimal supplyPrice;

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getSubItemCode() {
		return subItemCode;
	}

	public void setSubItemCode(String subItemCode) {
		this.subItemCode = subItemCode;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public BigDecimal getSupplyPrice() {
		return supplyPrice;
	}

	public void setSupplyPrice(BigDecimal supplyPrice) {
		this.supplyPrice = supplyPrice;
	}
}
