/*
 * Carries a stock-take order header in a response, together with its item lines, each of which is
 * a CsInventoryTakeStockOrderItemRespDto. The header holds coded fields for business type, status
 * and warehouse type, the warehouse and organization concerned, and three summary counters. All
 * members are plain accessors, so the counters and the item list are independent of each other.
 * The class never totals the list and never checks status changes.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 库存盘点单Eo对象
 * 
 */
@ApiModel(value = "CsInventoryTakeStockOrderRespDto", description = "库存盘点单Eo对象")
public class CsInventoryTakeStockOrderRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;
	
	@ApiModelProperty(name = "orderNo", value = "单据号,系统生成的盘点单据号")
	private String orderNo;
	
	/**
	 * bizType and warehouseType are Integer codes, and orderStatus is a String code. The setters
	 * store whatever they are given, so null or values outside the annotated lists can reach
	 * clients.
	 */
	@ApiModelProperty(name = "bizType", value = "业务类型（1:抽盘 2:全盘）")
	private Integer bizType;
	
	@ApiModelProperty(name = "orderStatus", value = "单据状态:wait_submit-待提交,wait_audit-待审核,audit_failed-审核不通过,cancel-已取消,completed-已完成,execution _failed-执行失败")
	private String orderStatus;
	
	@ApiModelProperty(name = "warehouseType", value = "仓库类型（1:逻辑仓 2:物理仓）")
	private Integer warehouseType;
	
	@ApiModelProperty(name = "warehouseId", value = "仓库ID")
	private Long warehouseId;
	
	@ApiModelProperty(name = "warehouseCode", value = "仓库编码")
	private String warehouseCode;
	
	@ApiModelProperty(name = "warehouseName", value = "仓库名称")
	private String warehouseName;
	
	/**
	 * Unlike the Date fields on item lines, accountTime is a String. Its format is whatever the
	 * filler writes, and nothing here parses it.
	 */
	@ApiModelProperty(name = "accountTime", value = "账面时间")
	private String accountTime;
	
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	
	@ApiModelProperty(name = "organizationId", value = "组织ID")
	private Long organizationId;
	
	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;
	
	/**
	 * The three counters start at 0 instead of null, so an order serialised before anyone sets
	 * them reports zeros. Calling a setter with null still replaces that default.
	 */
	@ApiModelProperty(name = "takeStockTotal", value = "盘点总数")
	private Integer takeStockTotal = 0;
	
	@ApiModelProperty(name = "surplusNum", value = "盘盈数量")
	private Integer surplusNum = 0;
	
	/**
	 * None of the counters is derived from csInventoryTakeStockOrderItemRespDtoList. Whatever
	 * builds this object must set them so that they match its items.
	 */
	@ApiModelProperty(name = "dishNum", value = "盘亏数量")
	private Integer dishNum = 0;
	
	/**
	 * The item list is null until it is set. The setter keeps the caller's list and the getter
	 * returns that same list, so adding to it from either side changes this order's items.
	 */
	@ApiModelProperty(name = "csInventoryTakeStockOrderItemRespDtoList", value = "盘点单商品信息")
  	private List<CsInventoryTakeStockOrderItemRespDto> csInventoryTakeStockOrderItemRespDtoList;

	public void setId(Long id) {
		this.id = id;
	}
	 
	public Long getId() {
		return id;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	 
	public String getOrderNo() {
		return orderNo;
	}

	public void setBizType(Integer bizType) {
		this.bizType = bizType;
	}
	 
	public Integer getBizType() {
		return bizType;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	 
	public String getOrderStatus() {
		return orderStatus;
	}

	public void setWarehouseType(Integer warehouseType) {
		this.warehouseType = warehouseType;
	}
	 
	public Integer getWarehouseType() {
		return warehouseType;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}
	 
	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}
	 
	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
	 
	public String getWarehouseName() {
		return warehouseName;
	}

	public String getAccountTime() {
		return accountTime;
	}

	public void setAccountTime(String accountTime) {
		this.accountTime = accountTime;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	 
	public String getRemark() {
		return remark;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}
	 
	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	 
	public String getOrganizationName() {
		return organizationName;
	}

	public List<CsInventoryTakeStockOrderItemRespDto> getCsInventoryTakeStockOrderItemRespDtoList() {
		return csInventoryTakeStockOrderItemRespDtoList;
	}

	public void setCsInventoryTakeStockOrderItemRespDtoList(
			List<CsInventoryTakeStockOrderItemRespDto> csInventoryTakeStockOrderItemRespDtoList) {
		this.csInventoryTakeStockOrderItemRespDtoList = csInventoryTakeStockOrderItemRespDtoList;
	}

	public Integer getTakeStockTotal() {
		return takeStockTotal;
	}

	public void setTakeStockTotal(Integer takeStockTotal) {
		this.takeStockTotal = takeStockTotal;
	}

	public Integer getSurplusNum() {
		return surplusNum;
	}

	public void setSurplusNum(Integer surplusNum) {
		this.surplusNum = surplusNum;
	}

	public Integer getDishNum() {
		return dishNum;
	}

	public void setDishNum(Integer dishNum) {
		this.dishNum = dishNum;
	}
}
