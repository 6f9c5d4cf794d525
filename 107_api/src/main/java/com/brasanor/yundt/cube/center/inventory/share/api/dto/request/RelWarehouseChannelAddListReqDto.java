/*
 * Groups channels to be linked to one channel warehouse, and copies that warehouse id into every
 * item when the object is built.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class RelWarehouseChannelAddListReqDto {

	@ApiModelProperty(name = "channelWarehouseId", value = "渠道仓Id")
	private Long channelWarehouseId;

	@ApiModelProperty(name = "addReqDtoList", value = "关联新增渠道DTO列表")
	private List<RelWarehouseChannelAddReqDto> addReqDtoList;

	/**
	 * A null addReqDtoList throws NullPointerException in the forEach.
	 */
	public RelWarehouseChannelAddListReqDto(Long channelWarehouseId, List<RelWarehouseChannelAddReqDto> addReqDtoList) {
		this.channelWarehouseId = channelWarehouseId;
		// Mutates the caller's item objects in place, so each item's warehouseId is overwritten
		// even if it was already set.
		addReqDtoList.forEach(a->a.setWarehouseId(channelWarehouseId));
		this.addReqDtoList = addReqDtoList;
	}

	public Long getChannelWarehouseId() {
		return channelWarehouseId;
	}

	public void setChannelWarehouseId(Long channelWarehouseId) {
		this.channelWarehouseId = channelWarehouseId;
	}

	public List<RelWarehouseChannelAddReqDto> getAddReqDtoList() {
		return addReqDtoList;
	}

	/**
	 * Neither setter re-stamps the items, so later changes can leave item warehouseId out of step
	 * with channelWarehouseId.
	 */
	public void setAddReqDtoList(List<RelWarehouseChannelAddReqDto> addReqDtoList) {
		this.addReqDtoList = addReqDtoList;
	}
}
