/*
 * Describes a request to roll back inventory for a source order in one warehouse and channel, with
 * the affected goods listed as CargoStorageInfoDto entries. It does not extend RequestDto. Its
 * four fields carry Bean Validation constraints that take effect only when a validator is run on
 * the object.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * @description 库存回滚dto
 */
@ApiModel(value = "InventoryRollbackReqDto", description = "库存回滚Dto")
public class InventoryRollbackReqDto {

	/**
	 * 来源单号
	 */
	@ApiModelProperty(name = "orderSrcNo", value = "来源单号")
	@NotBlank(message = "来源单号不能为空")
	private String orderSrcNo;

	/**
	 * 仓库Code
	 */
	@NotEmpty(message = "仓库Code不能为空")
	@ApiModelProperty(name = "warehouseCode", value = "仓库code，必填")
	private String warehouseCode;

	/**
	 * 渠道ID
	 */
	@NotNull(message = "渠道ID不能为空")
	@ApiModelProperty(name = "channelId", value = "渠道id，必填")
	private Long channelId;

	/**
	 * 货品信息
	 */
	@NotEmpty(message = "货品信息不能为空")
	@ApiModelProperty(name = "cargoInfoList", value = "货品信息，必填")
	private List<CargoStorageInfoDto> cargoInfoList;

	public String getOrderSrcNo() {
		return orderSrcNo;
	}

	public void setOrderSrcNo(String orderSrcNo) {
		this.orderSrcNo = orderSrcNo;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public Long getChannelId() {
		return channelId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public List<CargoStorageInfoDto> getCargoInfoList() {
		return cargoInfoList;
	}

	public void setCargoInfoList(List<CargoStorageInfoDto> cargoInfoList) {
		this.cargoInfoList = cargoInfoList;
	}
}
