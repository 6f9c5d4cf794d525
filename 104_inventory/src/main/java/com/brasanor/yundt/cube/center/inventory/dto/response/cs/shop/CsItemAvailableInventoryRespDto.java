/*
 * Pairs one item code with its available inventory count, as a response holder with getters and
 * setters and no logic.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 商品可用库存返回dto
 **/
@ApiModel(value = "CsItemAvailableInventoryRespDto", description = "商品可用库存返回dto")
public class CsItemAvailableInventoryRespDto {

	/** 商品编码 */
	@ApiModelProperty(value = "itemCode", name = "商品编码")
	private String itemCode;

	/** 可用库存 */
	@ApiModelProperty(value = "availableInventory", name = "可用库存")
	private Integer availableInventory;

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public Integer getAvailableInventory() {
		return availableInventory;
	}

	/**
	 * Integer lets null stand apart from zero; negative counts are not rejected.
	 */
	public void setAvailableInventory(Integer availableInventory) {
		this.availableInventory = availableInventory;
	}
}
