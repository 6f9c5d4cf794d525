/*
 * Carries one storage position id and the count of goods held at that position, as described by
 * its model annotation.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CargoStoragePositionDto",description = "该仓库该仓位下对应的货品数目Dto")
public class CargoStoragePositionDto extends BaseVo {

	@ApiModelProperty(name = "deliveryOrderId",value = "发货单ID")
	private Long positionId;

	/**
	 * Quantity at positionId, boxed so it stays null until set.
	 */
	@ApiModelProperty(name = "deliveryOrderId",value = "发货单ID")
	private Long num;

	public Long getPositionId() {
		return positionId;
	}

	public void setPositionId(Long positionId) {
		this.positionId = positionId;
	}

	public Long getNum() {
		return num;
	}

	public void setNum(Long num) {
		this.num = num;
	}
}
