/*
 * Extends the inventory record DTO with a list of gift-box sub-item details. The list is read and
 * written only through its getter and setter, so it stays null unless a caller sets it.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@SuppressWarnings("serial")
public class CargoStorageExtDto extends CargoStorageDto {

	@ApiModelProperty(name = "subItems", value = "礼盒产品基础信息")
	private List<InventorySubItemRespDto> subItems;

	public List<InventorySubItemRespDto> getSubItems() {
		return subItems;
	}

	public void setSubItems(List<InventorySubItemRespDto> subItems) {
		this.subItems = subItems;
	}

}
