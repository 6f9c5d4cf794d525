/*
 * Carries the fields for updating a delivery order, with instanceId and tenantId required and
 * status and warehouseId optional. Unlike the other request types here it does not extend BaseVo
 * and declares no serialVersionUID.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 *<p>发货单更新Dto</p>
 */
@ApiModel(value="DeliveryOrderUpdateReqDto", description="发货单更新Dto")
public class DeliveryOrderUpdateReqDto {

	/**
	 * 发货单状态
	 */
	@ApiModelProperty(name="status", value="交易单状态, INIT已创建 PICKING拣货 SEND_OUT已出库 FINISH已完成 CANCEL取消发货")
	private String status;
	
	/**
	 * 仓库ID
	 */
	@ApiModelProperty(name="warehouseId", value="仓库ID")
	private Long warehouseId;
	
	/**
	 * 应用实例ID
	 */
	@ApiModelProperty(name="instanceId", value="实例ID")
	@NotNull(message="实例ID不能为空")
	private Long instanceId;	
	
	/**
	 * 租户ID
	 */
	@ApiModelProperty(name="instanceId", value="租户ID")
	@NotNull(message="租户ID不能为空")
	private Long tenantId;

	/**
	 * The Swagger text lists INIT, PICKING, SEND_OUT, FINISH and CANCEL, but nothing in this class
	 * limits status to those values, and null passes validation.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}


	public Long getInstanceId() {
		return instanceId;
	}


	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}


	public Long getTenantId() {
		return tenantId;
	}


	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}
	
}
