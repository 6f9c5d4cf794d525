/*
 * Maps the cs_physics_inventory_balance table. Each row holds a balance date, warehouse and cargo
 * identity, batch data, the balance, and the quantities counted against it. Unlike its sibling
 * entities it uses no Lombok: every field has a hand-written setter and getter. Each setter only
 * assigns the field and each getter only returns it, with no validation, defaulting or copying, so
 * a passed-in object is stored as the same reference.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 物理仓库存结存
 *
 */
@Table(name = "cs_physics_inventory_balance")
public class CsPhysicsInventoryBalanceEo extends CubeBaseEo {

	/**
	 * 存货余额日期 yyyy-MM-dd
	 */
	@Column(name = "balance_date")
	private String balanceDate;
	/**
	 * 仓库id
	 */
	@Column(name = "warehouse_id")
	private Long warehouseId;
	/**
	 * 仓库编码
	 */
	@Column(name = "warehouse_code")
	private String warehouseCode;
	/**
	 * 仓库名称
	 */
	@Column(name = "warehouse_name")
	private String warehouseName;
	/**
	 * 商品id
	 */
	@Column(name = "cargo_id")
	private Long cargoId;
	/**
	 * longCode
	 */
	@Column(name = "long_code")
	private String longCode;
	/**
	 * 商品编码
	 */
	@Column(name = "cargo_code")
	private String cargoCode;
	/**
	 * 商品名称
	 */
	@Column(name = "cargo_name")
	private String cargoName;
	/**
	 * artNo
	 */
	@Column(name = "art_no")
	private String artNo;
	/**
	 * 商品批次号
	 */
	@Column(name = "batch")
	private String batch;
	/**
	 * 商品批次类型
	 */
	@Column(name = "batch_type")
	private String batchType;
	/**
	 * 余额
	 */
	@Column(name = "balance")
	private BigDecimal balance;
	/**
	 * 预占数
	 */
	@Column(name = "preempt")
	private BigDecimal preempt;
	/**
	 * 已配数
	 */
	@Column(name = "allocate")
	private BigDecimal allocate;
	/**
	 * 活动配货中数
	 */
	@Column(name = "activity_allocate")
	private BigDecimal activityAllocate;
	/**
	 * 调拨订单数量
	 */
	@Column(name = "intransit")
	private BigDecimal intransit;
	/**
	 * 中转订单数
	 */
	@Column(name = "transfer")
	private BigDecimal transfer;
	/**
	 * 已配待发货仓数
	 */
	@Column(name = "completed")
	private BigDecimal completed;
	/**
	 * 未来在途入库
	 */
	@Column(name = "future_in")
	private BigDecimal futureIn;


	/**
	 * 可用库存
	 */
	@Column(name = "available")
	private BigDecimal available;
	/**
	 * 备注
	 */
	@Column(name = "remark")
	private String remark;
	/**
	 * 到期时间
	 */
	@Column(name = "expire_time")
	private Date expireTime;
	/**
	 * 生产日期
	 */
	@Column(name = "produce_time")
	private Date produceTime;
	/**
	 * 版本号
	 */
	@Column(name = "version")
	private Integer version;

	/**
	 * The date is held as text, so equality and ordering on it are by string comparison. A value
	 * without zero padding would therefore sort and match differently from the padded form.
	 */
	public void setBalanceDate(String balanceDate) {
		this.balanceDate = balanceDate;
	}

	public String getBalanceDate() {
		return this.balanceDate;
	}

	/**
	 * warehouseId, warehouseCode and warehouseName are set independently, so nothing here ensures
	 * that all three describe the same warehouse; the cargo fields behave the same way.
	 */
	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Long getWarehouseId() {
		return this.warehouseId;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseCode() {
		return this.warehouseCode;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getWarehouseName() {
		return this.warehouseName;
	}

	public void setCargoId(Long cargoId) {
		this.cargoId = cargoId;
	}

	public Long getCargoId() {
		return this.cargoId;
	}

	public void setLongCode(String longCode) {
		this.longCode = longCode;
	}

	public String getLongCode() {
		return this.longCode;
	}

	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}

	public String getCargoCode() {
		return this.cargoCode;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	public String getCargoName() {
		return this.cargoName;
	}

	public void setArtNo(String artNo) {
		this.artNo = artNo;
	}

	public String getArtNo() {
		return this.artNo;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public String getBatch() {
		return this.batch;
	}

	public void setBatchType(String batchType) {
		this.batchType = batchType;
	}

	public String getBatchType() {
		return this.batchType;
	}

	/**
	 * Setting balance does not touch available or any other quantity, so a caller that changes one
	 * must set the related fields itself.
	 */
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	/**
	 * Returns the stored BigDecimal. Comparing two balances with equals also compares scale, so
	 * 5.0 and 5.00 are unequal under equals, while compareTo returns 0 for them.
	 */
	public BigDecimal getBalance() {
		return this.balance;
	}

	public void setPreempt(BigDecimal preempt) {
		this.preempt = preempt;
	}

	public BigDecimal getPreempt() {
		return this.preempt;
	}

	public void setAllocate(BigDecimal allocate) {
		this.allocate = allocate;
	}

	public BigDecimal getAllocate() {
		return this.allocate;
	}

	public void setActivityAllocate(BigDecimal activityAllocate) {
		this.activityAllocate = activityAllocate;
	}

	public BigDecimal getActivityAllocate() {
		return this.activityAllocate;
	}

	public void setIntransit(BigDecimal intransit) {
		this.intransit = intransit;
	}

	public BigDecimal getIntransit() {
		return this.intransit;
	}

	public void setTransfer(BigDecimal transfer) {
		this.transfer = transfer;
	}

	public BigDecimal getTransfer() {
		return this.transfer;
	}

	public void setCompleted(BigDecimal completed) {
		this.completed = completed;
	}

	public BigDecimal getCompleted() {
		return this.completed;
	}

	public void setFutureIn(BigDecimal futureIn) {
		this.futureIn = futureIn;
	}

	public BigDecimal getFutureIn() {
		return this.futureIn;
	}

	/**
	 * The value is stored exactly as given; it is not computed from balance, preempt, allocate or
	 * any other count in this class.
	 */
	public void setAvailable(BigDecimal available) {
		this.available = available;
	}

	public BigDecimal getAvailable() {
		return this.available;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

	/**
	 * Stores the caller's Date object itself, so changing that object afterwards also changes this
	 * entity's value, and the getter returns the same shared reference.
	 */
	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	public Date getExpireTime() {
		return this.expireTime;
	}

	public void setProduceTime(Date produceTime) {
		this.produceTime = produceTime;
	}

	public Date getProduceTime() {
		return this.produceTime;
	}

	/**
	 * Here version is an Integer, whereas CsInventoryLogEo and CsInventoryOperateLogEo keep
	 * version as a String. Setting it increments nothing; it holds whatever the caller assigns.
	 */
	public void setVersion(Integer version) {
		this.version = version;
	}

	public Integer getVersion() {
		return this.version;
	}
}
