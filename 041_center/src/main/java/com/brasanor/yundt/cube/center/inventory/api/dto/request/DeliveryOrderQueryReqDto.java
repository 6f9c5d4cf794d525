/*
 * Holds optional filter fields for querying delivery orders: order identifiers, status, warehouse,
 * instance and tenant. No field carries a validation constraint, so any combination passes
 * validation, including all fields null. How a null field is treated as a filter is decided by the
 * code that reads this object.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *<p>发货单查询Dto</p>
 */
@ApiModel(value="DeliveryOrderQueryReqDto", description="发货单查询Dto")
public class DeliveryOrderQueryReqDto extends BaseVo{

	/**
	 * 发货单编号
	 */
	@ApiModelProperty(name="deliveryOrderNo", value="发货单编号")
	private String deliveryOrderNo;
	
	/**
	 * 交易订单ID
	 */
	@ApiModelProperty(name="orderId", value="交易订单ID")
	private Long orderId;
	
	/**
	 * 交易订单编号
	 */
	@ApiModelProperty(name="orderNo", value="交易订单编号")
	private String orderNo;
	
	/**
	 * 发货单状态
	 */
	@ApiModelProperty(name="status", value="交易单状态")
	private String status;
	
	/**
	 * 仓库ID
	 */
	@ApiModelProperty(name="warehouseId", value="仓库ID")
	private Long warehouseId;
	
	/**
	 * 应用实例ID
	 */
	@ApiModelProperty(name="instanceId", value="应用实例ID")
	private Long instanceId;
	
	/**
	 * 租户ID
	 */
	@ApiModelProperty(name="tenantId", value="租户ID")
	private Long tenantId;

	/**
	 * Each setter stores the value as given, with no trimming or format check, so a blank
	 * deliveryOrderNo stays blank and does not become null.
	 */
	public String getDeliveryOrderNo() {
		return deliveryOrderNo;
	}

	public void setDeliveryOrderNo(String deliveryOrderNo) {
		this.deliveryOrderNo = deliveryOrderNo;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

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
	 * status is a free string; this class enforces no set of allowed values.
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

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}
	
}
