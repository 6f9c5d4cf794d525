/*
 * Carries one line of a transfer application: the warehouse, storage position and cargo involved,
 * the quantity, and the instance and tenant IDs. All six fields are @NotNull, so a validator
 * rejects the line if any of them is missing.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 调拨申请明细创建Dto
 *
 */
@ApiModel(value="TransferApplyDetailCreateReqDto", description="调拨申请明细创建Dto")
public class TransferApplyDetailCreateReqDto extends BaseVo {
	private static final long serialVersionUID = 1L;

	 /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID，必填")
    @NotNull(message = "仓库ID不能为空")
    private Long warehouseId;
    
    /**
     * 仓位ID
     */
    @ApiModelProperty(name="positionId", value="仓位ID，必填")
    @NotNull(message="仓位ID不能为空")
    private Long positionId;
    
    /**
     * 货品ID
     */
    @ApiModelProperty(name="cargoId", value="货品ID，必填")
    @NotNull(message="货品ID不能为空")
    private Long cargoId;
    
    /**
     * 货品数量
     */
    @ApiModelProperty(name = "num", value = "货品数量，必填")
    @NotNull(message="货品数量不能为空")
    private Long num;
    
	/**
	 * 应用实例ID
	 */
	@ApiModelProperty(name="instanceId", value="应用实例ID，必填")
	@NotNull(message="应用实例ID不能为空")
	private Long instanceId;
	
	/**
	 * 租户ID
	 */
	@ApiModelProperty(name="tenantId", value="租户ID，必填")
	@NotNull(message="租户ID不能为空")
	private Long tenantId;

	/**
	 * warehouseId and positionId are independent fields; nothing in this class checks that the
	 * position belongs to the warehouse.
	 */
	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Long getPositionId() {
		return positionId;
	}

	public void setPositionId(Long positionId) {
		this.positionId = positionId;
	}

	public Long getCargoId() {
		return cargoId;
	}

	public void setCargoId(Long cargoId) {
		this.cargoId = cargoId;
	}

	/**
	 * num is checked only for null, so zero, negative values and values up to Long.MAX_VALUE all
	 * pass validation; this class enforces no range.
	 */
	public Long getNum() {
		return num;
	}

	public void setNum(Long num) {
		this.num = num;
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
