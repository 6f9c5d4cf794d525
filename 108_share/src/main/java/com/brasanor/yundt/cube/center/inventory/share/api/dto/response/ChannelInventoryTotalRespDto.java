/*
 * Holds one warehouse-and-cargo row of channel inventory totals returned to callers: identity
 * fields for the warehouse and cargo plus a set of BigDecimal quantities. Each hand-written setter
 * stores its argument and each getter returns the field unchanged, with no validation, defaulting
 * or derived computation, so every field stays null until set.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ChannelInventoryTotalRespDto", description = "渠道仓总库存表Eo对象")
public class ChannelInventoryTotalRespDto extends BaseRespDto {
	
	@ApiModelProperty(name = "id", value = "主键id")
    private Long id;
	
	@ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;
	
	@ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
	
	@ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
	
	@ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;
	
	@ApiModelProperty(name = "longCode", value = "")
    private String longCode;
	
	@ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
	
	@ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;
	
	@ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;
	
	/**
	 * The quantities are BigDecimal and nothing in this class substitutes zero for null, so code
	 * that adds or subtracts these fields must handle unset values itself.
	 */
	@ApiModelProperty(name = "balance", value = "总库存")
    private BigDecimal balance;
	
	@ApiModelProperty(name = "preempt", value = "预占库存")
    private BigDecimal preempt;
	
	@ApiModelProperty(name = "allocate", value = "已分配库存")
    private BigDecimal allocate;

	@ApiModelProperty(name = "activityAllocate", value = "活动分配库存")
	private BigDecimal activityAllocate;

	/**
	 * Besides balance, in-transit stock is the only quantity that adds to available; the other
	 * terms in that formula subtract from it.
	 */
	@ApiModelProperty(name = "intransit", value = "在途库存")
    private BigDecimal intransit;
	
	@ApiModelProperty(name = "transfer", value = "已调拨库存")
    private BigDecimal transfer;
	
	@ApiModelProperty(name = "completed", value = "已完成库存")
    private BigDecimal completed;
	
	@ApiModelProperty(name = "futureIn", value = "待收库存")
    private BigDecimal futureIn;
	
	/**
	 * Stored, not computed: setting balance or any other term does not update this field, so
	 * whoever fills the object must keep it consistent with the documented formula. Example:
	 * balance 100 + intransit 20 - preempt 10 - allocate 30 - transfer 5 - activityAllocate 15
	 * gives 60; completed, futureIn and lockInventory are not terms of that formula.
	 */
	@ApiModelProperty(name = "available", value = "可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
    private BigDecimal available;
	
	@ApiModelProperty(name = "lockInventory", value = "锁定库存")
    private BigDecimal lockInventory;

	@ApiModelProperty(name = "remark", value = "备注")
    private String remark;

	/**
	 * The accessors below are plain field writes and reads in declaration order, and none of them
	 * checks or normalises its argument.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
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

	public void setCargoId(Long cargoId) {
		this.cargoId = cargoId;
	}

	public Long getCargoId() {
		return cargoId;
	}

	public void setLongCode(String longCode) {
		this.longCode = longCode;
	}

	public String getLongCode() {
		return longCode;
	}

	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}

	public String getCargoCode() {
		return cargoCode;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	public String getCargoName() {
		return cargoName;
	}

	public void setArtNo(String artNo) {
		this.artNo = artNo;
	}

	public String getArtNo() {
		return artNo;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setPreempt(BigDecimal preempt) {
		this.preempt = preempt;
	}

	public BigDecimal getPreempt() {
		return preempt;
	}

	public void setAllocate(BigDecimal allocate) {
		this.allocate = allocate;
	}

	public BigDecimal getAllocate() {
		return allocate;
	}

	public void setActivityAllocate(BigDecimal activityAllocate) {
		this.activityAllocate = activityAllocate;
	}

	public BigDecimal getActivityAllocate() {
		return activityAllocate;
	}

	public void setIntransit(BigDecimal intransit) {
		this.intransit = intransit;
	}

	public BigDecimal getIntransit() {
		return intransit;
	}

	public void setTransfer(BigDecimal transfer) {
		this.transfer = transfer;
	}

	public BigDecimal getTransfer() {
		return transfer;
	}

	public void setCompleted(BigDecimal completed) {
		this.completed = completed;
	}

	public BigDecimal getCompleted() {
		return completed;
	}

	public void setFutureIn(BigDecimal futureIn) {
		this.futureIn = futureIn;
	}

	public BigDecimal getFutureIn() {
		return futureIn;
	}

	/**
	 * Accepts any value, including a negative one or one that disagrees with the other quantities,
	 * because no check against the formula happens here.
	 */
	public void setAvailable(BigDecimal available) {
		this.available = available;
	}

	public BigDecimal getAvailable() {
		return available;
	}

	public void setLockInventory(BigDecimal lockInventory) {
		this.lockInventory = lockInventory;
	}

	public BigDecimal getLockInventory() {
		return lockInventory;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

}
