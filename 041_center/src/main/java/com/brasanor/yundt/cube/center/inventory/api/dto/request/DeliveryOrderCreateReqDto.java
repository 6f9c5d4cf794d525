/*
 * Carries the fields needed to create a delivery order for one warehouse of a trade order, with
 * Bean Validation constraints and Swagger metadata on each field and plain getters and setters.
 * The constraints take effect only when a validator checks the object, for example through a
 * @Valid parameter. A failing check reports the message string written on its annotation.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 *<p>发货单创建Dto</p>
 */
@ApiModel(value="DeliveryOrderCreateReqDto", description="发货单创建Dto")
public class DeliveryOrderCreateReqDto extends BaseVo{
	
	/**
	 * 发货单编号
	 */
	@ApiModelProperty(name="deliveryOrderNo", value="发货单编号, 必传")
	@NotNull(message="发货单编号不能为空")
	private String deliveryOrderNo;
	
	/**
	 * 交易订单ID
	 */
	@ApiModelProperty(name="orderId", value="交易订单ID, (按仓库ID拆分发货单，所以存在一对多的情况), 选填")
	private Long orderId;
	
	/**
	 * 交易订单编号
	 */
	@ApiModelProperty(name="orderNo", value="交易订单编号, 必传")
	@NotBlank(message="交易订单编号不能为空")
	private String orderNo;
	
	/**
	 * 发货单状态
	 */
	@ApiModelProperty(name="status", value="发货单状态, 必传, 默认INIT")
	private String status;
	
	/**
	 * 仓库ID
	 */
	@ApiModelProperty(name="warehouseId", value="仓库ID, 必传")
	@NotNull(message="仓库ID不能为空")
	private Long warehouseId;
	
	/**
	 * 应用实例ID
	 */
	@ApiModelProperty(name="instanceId", value="应用实例ID, 必传")
	@NotNull(message="实例ID不能为空")
	private Long instanceId;
	
	/**
	 * 租户ID
	 */
	@ApiModelProperty(name="tenantId", value="租户ID, 必传")
	@NotNull(message="租户实例不能为空")
	private Long tenantId;

	public String getDeliveryOrderNo() {
		return deliveryOrderNo;
	}

	public void setDeliveryOrderNo(String deliveryOrderNo) {
		this.deliveryOrderNo = deliveryOrderNo;
	}

	/**
	 * orderId is the one identifier with no constraint and may be null; several delivery orders
	 * can share one order because orders are split by warehouse.
	 */
	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * status has no constraint annotation, so null passes validation; this class sets no default
	 * and returns whatever string was stored.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}
	
}
