/*
 * Carries one stock balance row of a physical warehouse as a request: warehouse and cargo
 * identity, batch and batch type, a set of BigDecimal quantity buckets, dates and a version
 * marker. The class only holds data. Each setter assigns its argument unchanged and each getter
 * returns the field, so no quantity, including available, is computed, checked or defaulted here.
 * Fields start as null, so a caller that reads a quantity it never set gets null rather than zero.
 * BigDecimal arithmetic on that null, such as add, throws a NullPointerException. The order in
 * which setters are called has no effect.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>物理仓库存结存表Eo对象</p>
 *
 */

@ApiModel(value="CsPhysicsInventoryBalanceReqDto", description="物理仓库存结存表Eo对象")
public class CsPhysicsInventoryBalanceReqDto extends RequestDto{

	/**
	 * <p>主键id</p>
	 */
	@ApiModelProperty(name="id",value="主键id")
	private Long id;

	/**
	 * <p>结存日期</p>
	 */
	@ApiModelProperty(name="balanceDate",value="结存日期")
	private String balanceDate;

	/**
	 * <p>仓库ID</p>
	 */
	@ApiModelProperty(name="warehouseId",value="仓库ID")
	private Long warehouseId;

	/**
	 * <p>仓库编码</p>
	 */
	@ApiModelProperty(name="warehouseCode",value="仓库编码")
	private String warehouseCode;

	/**
	 * <p>仓库名称</p>
	 */
	@ApiModelProperty(name="warehouseName",value="仓库名称")
	private String warehouseName;

	/**
	 * <p>货品ID</p>
	 */
	@ApiModelProperty(name="cargoId",value="货品ID")
	private Long cargoId;

	/**
	 * <p>商品长编码</p>
	 */
	@ApiModelProperty(name="longCode",value="商品长编码")
	private String longCode;

	/**
	 * <p>货品编码</p>
	 */
	@ApiModelProperty(name="cargoCode",value="货品编码")
	private String cargoCode;

	/**
	 * <p>货品名称</p>
	 */
	@ApiModelProperty(name="cargoName",value="货品名称")
	private String cargoName;

	/**
	 * <p>货品货号</p>
	 */
	@ApiModelProperty(name="artNo",value="货品货号")
	private String artNo;

	/**
	 * <p>批次</p>
	 */
	@ApiModelProperty(name="batch",value="批次")
	private String batch;

	/**
	 * <p>批次类型 common-正常,defective-残次品,其他类型待定</p>
	 */
	@ApiModelProperty(name="batchType",value="批次类型 common-正常,defective-残次品,其他类型待定")
	private String batchType;

	/**
	 * <p>总库存</p>
	 */
	@ApiModelProperty(name="balance",value="总库存")
	private BigDecimal balance;

	/**
	 * <p>预占库存</p>
	 */
	@ApiModelProperty(name="preempt",value="预占库存")
	private BigDecimal preempt;

	/**
	 * <p>已分配库存</p>
	 */
	@ApiModelProperty(name="allocate",value="已分配库存")
	private BigDecimal allocate;

	/**
	 * <p>活动分配库存</p>
	 */
	@ApiModelProperty(name="activityAllocate",value="活动分配库存")
	private BigDecimal activityAllocate;

	/**
	 * <p>在途库存</p>
	 */
	@ApiModelProperty(name="intransit",value="在途库存")
	private BigDecimal intransit;

	/**
	 * <p>已调拨库存</p>
	 */
	@ApiModelProperty(name="transfer",value="已调拨库存")
	private BigDecimal transfer;

	/**
	 * <p>已完成库存</p>
	 */
	@ApiModelProperty(name="completed",value="已完成库存")
	private BigDecimal completed;

	/**
	 * <p>待收库存</p>
	 */
	@ApiModelProperty(name="futureIn",value="待收库存")
	private BigDecimal futureIn;

	/**
	 * <p>可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存</p>
	 */
	@ApiModelProperty(name="available",value="可用库存,可用库存 = 总库存 + 在途库存  - 预占库存 - 已分配库存 - 已调拨库存 - 活动分配库存")
	private BigDecimal available;

	/**
	 * <p>备注</p>
	 */
	@ApiModelProperty(name="remark",value="备注")
	private String remark;

	/**
	 * <p>过期日期</p>
	 */
	@ApiModelProperty(name="expireTime",value="过期日期")
	private java.util.Date expireTime;

	/**
	 * <p>生产日期</p>
	 */
	@ApiModelProperty(name="produceTime",value="生产日期")
	private java.util.Date produceTime;

	/**
	 * <p>版本：0.迁移旧数据，1.一期迭代二，2.二期</p>
	 */
	@ApiModelProperty(name="version",value="版本：0.迁移旧数据，1.一期迭代二，2.二期")
	private Integer version;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	/**
	 * balanceDate is a String, not a Date, so the date's format is whatever the caller passes;
	 * nothing here parses or validates it.
	 */
	public void setBalanceDate(String balanceDate) {
		this.balanceDate = balanceDate;
	}

	public String getBalanceDate() {
		return balanceDate;
	}

	/**
	 * warehouseId, warehouseCode and warehouseName are set independently, and nothing keeps the
	 * three describing the same warehouse.
	 */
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

	/**
	 * cargoId, longCode, cargoCode, cargoName and artNo are separate fields with no cross-check
	 * between them, so any one can be set without the others.
	 */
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

	/**
	 * Any string is accepted; the common and defective values listed for batchType are not
	 * enforced here.
	 */
	public void setBatchType(String batchType) {
		this.batchType = batchType;
	}

	public String getBatchType() {
		return batchType;
	}

	/**
	 * This setter and the quantity setters below accept null, negative values or any scale of
	 * BigDecimal; none of them rounds or range-checks its input.
	 */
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
	 * available is stored as given and is not recomputed when balance or the other buckets change,
	 * so a caller must derive it; for example balance 100 + intransit 20 - preempt 10 - allocate
	 * 30 - transfer 5 - activityAllocate 15 gives 60. completed and futureIn do not enter that
	 * formula.
	 */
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

	/**
	 * The Date reference is stored as passed, not copied, so later changes to the caller's Date
	 * object show through getExpireTime; the same holds for produceTime.
	 */
	public void setExpireTime(java.util.Date expireTime) {
		this.expireTime = expireTime;
	}

	public java.util.Date getExpireTime() {
		return expireTime;
	}

	public void setProduceTime(java.util.Date produceTime) {
		this.produceTime = produceTime;
	}

	public java.util.Date getProduceTime() {
		return produceTime;
	}

	/**
	 * version is not checked against the 0, 1 and 2 values in its field comment, and stays null
	 * until set.
	 */
	public void setVersion(Integer version) {
		this.version = version;
	}

	public Integer getVersion() {
		return version;
	}
}
