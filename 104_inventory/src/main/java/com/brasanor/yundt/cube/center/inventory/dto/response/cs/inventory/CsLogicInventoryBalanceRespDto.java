/*
 * Reports one balance row for a logical warehouse. The row holds the date, warehouse, goods and
 * batch it covers, a set of BigDecimal stock quantities, two dates, a version code and a counted
 * quantity. Fields are only stored and returned, and no method computes one quantity from the
 * others. The relationship described for available therefore holds only if the filler applies it.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 逻辑仓库存结存表Eo对象
 * 
 */
@ApiModel(value = "CsLogicInventoryBalanceRespDto", description = "逻辑仓库存结存表Eo对象")
public class CsLogicInventoryBalanceRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;
	
	/**
	 * balanceDate is held as a String rather than a Date, so sorting or comparing rows by it
	 * depends on the text format the filler uses.
	 */
	@ApiModelProperty(name = "balanceDate", value = "结存日期")
	private String balanceDate;
	
	@ApiModelProperty(name = "warehouseId", value = "仓库ID")
	private Long warehouseId;
	
	@ApiModelProperty(name = "warehouseCode", value = "仓库编码")
	private String warehouseCode;
	
	@ApiModelProperty(name = "warehouseName", value = "仓库名称")
	private String warehouseName;
	
	@ApiModelProperty(name = "cargoId", value = "货品ID")
	private Long cargoId;
	
	@ApiModelProperty(name = "longCode", value = "商品长编码")
	private String longCode;
	
	@ApiModelProperty(name = "cargoCode", value = "货品编码")
	private String cargoCode;
	
	@ApiModelProperty(name = "cargoName", value = "货品名称")
	private String cargoName;
	
	@ApiModelProperty(name = "artNo", value = "货品货号")
	private String artNo;
	
	@ApiModelProperty(name = "batch", value = "批次")
	private String batch;
	
	/**
	 * batchType is a String code. The annotation names common and defective and leaves room for
	 * more, so readers should not treat those two as the complete set.
	 */
	@ApiModelProperty(name = "batchType", value = "批次类型 common-正常,defective-残次品,其他类型待定")
	private String batchType;
	
	/**
	 * The quantities are BigDecimal, so compare them with compareTo. equals also compares scale
	 * and treats 5.0 and 5.00 as different.
	 */
	@ApiModelProperty(name = "balance", value = "总库存")
	private BigDecimal balance;
	
	@ApiModelProperty(name = "preempt", value = "预占库存")
	private BigDecimal preempt;
	
	@ApiModelProperty(name = "allocate", value = "已分配库存")
	private BigDecimal allocate;
	
	@ApiModelProperty(name = "activityAllocate", value = "活动分配库存")
	private BigDecimal activityAllocate;
	
	@ApiModelProperty(name = "intransit", value = "在途库存")
	private BigDecimal intransit;
	
	@ApiModelProperty(name = "transfer", value = "已调拨库存")
	private BigDecimal transfer;
	
	@ApiModelProperty(name = "completed", value = "已完成库存")
	private BigDecimal completed;
	
	@ApiModelProperty(name = "futureIn", value = "待收库存")
	private BigDecimal futureIn;
	
	/**
	 * available is stored, not calculated. Under the annotated formula, balance 100, intransit 20,
	 * preempt 10, allocate 30, transfer 5 and activityAllocate 15 give 100 + 20 - 10 - 30 - 5 - 15
	 * = 60. completed and futureIn play no part in that formula. A null operand would make any
	 * recalculation with BigDecimal methods throw.
	 */
	@ApiModelProperty(name = "available", value = "可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
	private BigDecimal available;
	
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	
	/**
	 * Both dates are mutable java.util.Date objects. The setter and getter share them with the
	 * caller instead of copying them.
	 */
	@ApiModelProperty(name = "expireTime", value = "过期日期")
	private Date expireTime;
	
	@ApiModelProperty(name = "produceTime", value = "生产日期")
	private Date produceTime;
	
	/**
	 * version is an Integer code, and the setter does not restrict it to the annotated values.
	 */
	@ApiModelProperty(name = "version", value = "版本：0.迁移旧数据，1.一期迭代二，2.二期")
	private Integer version;
	
	/**
	 * firmOfferNum is an Integer while the stock quantities are BigDecimal. Comparing it with
	 * balance needs a conversion such as BigDecimal.valueOf(firmOfferNum.longValue()), and a null
	 * count must be handled before that call.
	 */
	@ApiModelProperty(name = "firmOfferNum", value = "实盘数量")
	private Integer firmOfferNum;


	public void setId(Long id) {
		this.id = id;
	}
	 
	public Long getId() {
		return id;
	}

	public void setBalanceDate(String balanceDate) {
		this.balanceDate = balanceDate;
	}
	 
	public String getBalanceDate() {
		return balanceDate;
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

	public void setBatch(String batch) {
		this.batch = batch;
	}
	 
	public String getBatch() {
		return batch;
	}

	public void setBatchType(String batchType) {
		this.batchType = batchType;
	}
	 
	public String getBatchType() {
		return batchType;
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

	public void setAvailable(BigDecimal available) {
		this.available = available;
	}
	 
	public BigDecimal getAvailable() {
		return available;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	 
	public String getRemark() {
		return remark;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}
	 
	public Date getExpireTime() {
		return expireTime;
	}

	public void setProduceTime(Date produceTime) {
		this.produceTime = produceTime;
	}
	 
	public Date getProduceTime() {
		return produceTime;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}
	 
	public Integer getVersion() {
		return version;
	}

	public Integer getFirmOfferNum() {
		return firmOfferNum;
	}

	public void setFirmOfferNum(Integer firmOfferNum) {
		this.firmOfferNum = firmOfferNum;
	}
}
