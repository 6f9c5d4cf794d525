/*
 * Asks to point one or more sales orders at a chosen logical warehouse and its physical warehouse,
 * each given as an id, a code and a name. Orders arrive as an id list, a single order number or
 * both, and the class does not enforce which. equals and hashCode look at the two ids first, then
 * the list, the order number, the codes and the names. toString follows declaration order.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ModifyLogicalWarehouseReqDto", description = "修改指定逻辑仓的请求参数")
public class ModifyLogicalWarehouseReqDto extends RequestDto {

	/**
	 * Kept by reference, so later changes to the caller's list show up here and in equals and
	 * hashCode.
	 */
	@ApiModelProperty(name = "orderIdList", value = "销售订单id列表")
	private List<Long> orderIdList;

	@ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
	private String saleOrderNo;

	/**
	 * Code, name and id are separate fields, and nothing here checks that they name the same
	 * warehouse; the physical-warehouse triple below works the same way.
	 */
	@ApiModelProperty(name = "logicalWarehouseCode", value = "修改指定的逻辑仓编码")
	private String logicalWarehouseCode;

	@ApiModelProperty(name = "logicalWarehouseName", value = "修改指定的逻辑仓名称")
	private String logicalWarehouseName;

	@ApiModelProperty(name = "logicalWarehouseId", value = "修改指定的逻辑仓ID")
	private Long logicalWarehouseId;

	@ApiModelProperty(name = "physicsWarehouseCode", value = "修改指定的物理仓编码")
	private String physicsWarehouseCode;

	@ApiModelProperty(name = "physicsWarehouseName", value = "修改指定的物理仓名称")
	private String physicsWarehouseName;

	@ApiModelProperty(name = "physicsWarehouseId", value = "修改指定的物理仓ID")
	private Long physicsWarehouseId;

	public List<Long> getOrderIdList() {
		return orderIdList;
	}

	public String getSaleOrderNo() {
		return saleOrderNo;
	}

	public String getLogicalWarehouseCode() {
		return logicalWarehouseCode;
	}

	public String getLogicalWarehouseName() {
		return logicalWarehouseName;
	}

	public Long getLogicalWarehouseId() {
		return logicalWarehouseId;
	}

	public String getPhysicsWarehouseCode() {
		return physicsWarehouseCode;
	}

	public String getPhysicsWarehouseName() {
		return physicsWarehouseName;
	}

	public Long getPhysicsWarehouseId() {
		return physicsWarehouseId;
	}

	public void setOrderIdList(final List<Long> orderIdList) {
		this.orderIdList = orderIdList;
	}

	public void setSaleOrderNo(final String saleOrderNo) {
		this.saleOrderNo = saleOrderNo;
	}

	public void setLogicalWarehouseCode(final String logicalWarehouseCode) {
		this.logicalWarehouseCode = logicalWarehouseCode;
	}

	public void setLogicalWarehouseName(final String logicalWarehouseName) {
		this.logicalWarehouseName = logicalWarehouseName;
	}

	public void setLogicalWarehouseId(final Long logicalWarehouseId) {
		this.logicalWarehouseId = logicalWarehouseId;
	}

	public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
		this.physicsWarehouseCode = physicsWarehouseCode;
	}

	public void setPhysicsWarehouseName(final String physicsWarehouseName) {
		this.physicsWarehouseName = physicsWarehouseName;
	}

	public void setPhysicsWarehouseId(final Long physicsWarehouseId) {
		this.physicsWarehouseId = physicsWarehouseId;
	}

	@Override
	public boolean equals(final Object o) {
		// All eight fields must match, with null equal only to null; the order of the checks
		// changes only which mismatch ends the method first, not the result.
		if (o == this) return true;
		if (!(o instanceof ModifyLogicalWarehouseReqDto)) return false;
		final ModifyLogicalWarehouseReqDto other = (ModifyLogicalWarehouseReqDto) o;
		// Asks the other object's canEqual so that a subclass overriding canEqual cannot be equal
		// to a plain instance from either side.
		if (!other.canEqual((Object) this)) return false;
		final Object this$logicalWarehouseId = this.getLogicalWarehouseId();
		final Object other$logicalWarehouseId = other.getLogicalWarehouseId();
		if (this$logicalWarehouseId == null ? other$logicalWarehouseId != null : !this$logicalWarehouseId.equals(other$logicalWarehouseId))
			return false;
		final Object this$physicsWarehouseId = this.getPhysicsWarehouseId();
		final Object other$physicsWarehouseId = other.getPhysicsWarehouseId();
		if (this$physicsWarehouseId == null ? other$physicsWarehouseId != null : !this$physicsWarehouseId.equals(other$physicsWarehouseId))
			return false;
		final Object this$orderIdList = this.getOrderIdList();
		final Object other$orderIdList = other.getOrderIdList();
		// List equality is positional, so [1, 2] and [2, 1] make two requests unequal even with
		// the same orders.
		if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList))
			return false;
		final Object this$saleOrderNo = this.getSaleOrderNo();
		final Object other$saleOrderNo = other.getSaleOrderNo();
		if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
			return false;
		final Object this$logicalWarehouseCode = this.getLogicalWarehouseCode();
		final Object other$logicalWarehouseCode = other.getLogicalWarehouseCode();
		if (this$logicalWarehouseCode == null ? other$logicalWarehouseCode != null : !this$logicalWarehouseCode.equals(other$logicalWarehouseCode))
			return false;
		final Object this$logicalWarehouseName = this.getLogicalWarehouseName();
		final Object other$logicalWarehouseName = other.getLogicalWarehouseName();
		if (this$logicalWarehouseName == null ? other$logicalWarehouseName != null : !this$logicalWarehouseName.equals(other$logicalWarehouseName))
			return false;
		final Object this$physicsWarehouseCode = this.getPhysicsWarehouseCode();
		final Object other$physicsWarehouseCode = other.getPhysicsWarehouseCode();
		if (this$physicsWarehouseCode == null ? other$physicsWarehouseCode != null : !this$physicsWarehouseCode.equals(other$physicsWarehouseCode))
			return false;
		final Object this$physicsWarehouseName = this.getPhysicsWarehouseName();
		final Object other$physicsWarehouseName = other.getPhysicsWarehouseName();
		if (this$physicsWarehouseName == null ? other$physicsWarehouseName != null : !this$physicsWarehouseName.equals(other$physicsWarehouseName))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ModifyLogicalWarehouseReqDto;
	}

	@Override
	public int hashCode() {
		// Eight rounds of multiply by 59 then add the field hash, or 43 for null. With every field
		// null the rounds give 102, 6061, 357642, 21100921 and 1244954382. From the sixth round
		// the product passes the int range and wraps, which is harmless because only equality of
		// hashes matters.
		final int PRIME = 59;
		int result = 1;
		final Object $logicalWarehouseId = this.getLogicalWarehouseId();
		result = result * PRIME + ($logicalWarehouseId == null ? 43 : $logicalWarehouseId.hashCode());
		final Object $physicsWarehouseId = this.getPhysicsWarehouseId();
		result = result * PRIME + ($physicsWarehouseId == null ? 43 : $physicsWarehouseId.hashCode());
		final Object $orderIdList = this.getOrderIdList();
		result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
		final Object $saleOrderNo = this.getSaleOrderNo();
		result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
		final Object $logicalWarehouseCode = this.getLogicalWarehouseCode();
		result = result * PRIME + ($logicalWarehouseCode == null ? 43 : $logicalWarehouseCode.hashCode());
		final Object $logicalWarehouseName = this.getLogicalWarehouseName();
		result = result * PRIME + ($logicalWarehouseName == null ? 43 : $logicalWarehouseName.hashCode());
		final Object $physicsWarehouseCode = this.getPhysicsWarehouseCode();
		result = result * PRIME + ($physicsWarehouseCode == null ? 43 : $physicsWarehouseCode.hashCode());
		final Object $physicsWarehouseName = this.getPhysicsWarehouseName();
		result = result * PRIME + ($physicsWarehouseName == null ? 43 : $physicsWarehouseName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The list prints through its own toString, for example [1, 2], and unset fields print as
		// null.
		return "ModifyLogicalWarehouseReqDto(orderIdList=" + this.getOrderIdList() + ", saleOrderNo=" + this.getSaleOrderNo() + ", logicalWarehouseCode=" + this.getLogicalWarehouseCode() + ", logicalWarehouseName=" + this.getLogicalWarehouseName() + ", logicalWarehouseId=" + this.getLogicalWarehouseId() + ", physicsWarehouseCode=" + this.getPhysicsWarehouseCode() + ", physicsWarehouseName=" + this.getPhysicsWarehouseName() + ", physicsWarehouseId=" + this.getPhysicsWarehouseId() + ")";
	}
}
