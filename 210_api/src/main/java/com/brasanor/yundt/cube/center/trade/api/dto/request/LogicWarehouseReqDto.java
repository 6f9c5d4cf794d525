/*
 * Describes the logical warehouse picked by sourcing for delivery, as an id, code and name. Unlike
 * the request types around it, it neither extends RequestDto nor carries an ApiModel annotation.
 * equals, hashCode and toString each take the three fields in the same order. Two instances with
 * equal id, code and name therefore behave as one key in hash-based sets and maps.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

public class LogicWarehouseReqDto {

	@ApiModelProperty(name = "deliveryLogicWarehouseId", value = "寻源发货逻辑仓id")
	private Long deliveryLogicWarehouseId;

	@ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "寻源发货逻辑仓code")
	private String deliveryLogicWarehouseCode;

	@ApiModelProperty(name = "deliveryLogicWarehouseName", value = "寻源发货逻辑仓名称")
	private String deliveryLogicWarehouseName;

	public Long getDeliveryLogicWarehouseId() {
		return deliveryLogicWarehouseId;
	}

	public String getDeliveryLogicWarehouseCode() {
		return deliveryLogicWarehouseCode;
	}

	public String getDeliveryLogicWarehouseName() {
		return deliveryLogicWarehouseName;
	}

	public void setDeliveryLogicWarehouseId(final Long deliveryLogicWarehouseId) {
		this.deliveryLogicWarehouseId = deliveryLogicWarehouseId;
	}

	public void setDeliveryLogicWarehouseCode(final String deliveryLogicWarehouseCode) {
		this.deliveryLogicWarehouseCode = deliveryLogicWarehouseCode;
	}

	public void setDeliveryLogicWarehouseName(final String deliveryLogicWarehouseName) {
		this.deliveryLogicWarehouseName = deliveryLogicWarehouseName;
	}

	/**
	 * Null-safe per field: two nulls match, a null and a non-null do not, otherwise the field's
	 * own equals decides, so two distinct Long objects holding 7 still count as equal ids.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof LogicWarehouseReqDto)) return false;
		final LogicWarehouseReqDto other = (LogicWarehouseReqDto) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$deliveryLogicWarehouseId = this.getDeliveryLogicWarehouseId();
		final Object other$deliveryLogicWarehouseId = other.getDeliveryLogicWarehouseId();
		if (this$deliveryLogicWarehouseId == null ? other$deliveryLogicWarehouseId != null : !this$deliveryLogicWarehouseId.equals(other$deliveryLogicWarehouseId))
			return false;
		final Object this$deliveryLogicWarehouseCode = this.getDeliveryLogicWarehouseCode();
		final Object other$deliveryLogicWarehouseCode = other.getDeliveryLogicWarehouseCode();
		if (this$deliveryLogicWarehouseCode == null ? other$deliveryLogicWarehouseCode != null : !this$deliveryLogicWarehouseCode.equals(other$deliveryLogicWarehouseCode))
			return false;
		final Object this$deliveryLogicWarehouseName = this.getDeliveryLogicWarehouseName();
		final Object other$deliveryLogicWarehouseName = other.getDeliveryLogicWarehouseName();
		if (this$deliveryLogicWarehouseName == null ? other$deliveryLogicWarehouseName != null : !this$deliveryLogicWarehouseName.equals(other$deliveryLogicWarehouseName))
			return false;
		return true;
	}

	/**
	 * Called by equals on the other object, so a subclass that overrides it can refuse equality
	 * with a plain instance in both directions.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof LogicWarehouseReqDto;
	}

	@Override
	public int hashCode() {
		// With id 7 and code and name null: Long 7 hashes to 7, so 1*59+7=66, 66*59+43=3937,
		// 3937*59+43=232326; equal objects always reach the same number because the same fields
		// feed both methods.
		final int PRIME = 59;
		int result = 1;
		final Object $deliveryLogicWarehouseId = this.getDeliveryLogicWarehouseId();
		result = result * PRIME + ($deliveryLogicWarehouseId == null ? 43 : $deliveryLogicWarehouseId.hashCode());
		final Object $deliveryLogicWarehouseCode = this.getDeliveryLogicWarehouseCode();
		result = result * PRIME + ($deliveryLogicWarehouseCode == null ? 43 : $deliveryLogicWarehouseCode.hashCode());
		final Object $deliveryLogicWarehouseName = this.getDeliveryLogicWarehouseName();
		result = result * PRIME + ($deliveryLogicWarehouseName == null ? 43 : $deliveryLogicWarehouseName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "LogicWarehouseReqDto(deliveryLogicWarehouseId=" + this.getDeliveryLogicWarehouseId() + ", deliveryLogicWarehouseCode=" + this.getDeliveryLogicWarehouseCode() + ", deliveryLogicWarehouseName=" + this.getDeliveryLogicWarehouseName() + ")";
	}
}
