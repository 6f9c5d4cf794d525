/*
 * Maps one line of a manual stock adjustment in cs_adjustment_inventory_detail, covering which
 * cargo and batch, its available stock, the change type and quantity, and its produce and expire
 * dates. Each line points to its header by both adjustmentId and adjustmentNo. The class only
 * holds values through plain setters and getters and does no arithmetic.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 人工调整库存明细
 *
 */
@Table(name = "cs_adjustment_inventory_detail")
public class AdjustmentInventoryDetailEo extends CubeBaseEo {

	/**
	 * 调整单编号
	 */
	@Column(name = "adjustment_no")
	private String adjustmentNo;
	/**
	 * 人工调整主表id
	 */
	@Column(name = "adjustment_id")
	private Long adjustmentId;
	/**
	 * 商品id
	 */
	@Column(name = "cargo_id")
	private Long cargoId;
	/**
	 * long_code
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
	 * art_no
	 */
	@Column(name = "art_no")
	private String artNo;
	/**
	 * 可用库存
	 */
	@Column(name = "available")
	private BigDecimal available;
	/**
	 * 调整类型
	 */
	@Column(name = "change_type")
	private String changeType;
	/**
	 * 调整值
	 */
	@Column(name = "change_quantity")
	private BigDecimal changeQuantity;
	/**
	 * 备注
	 */
	@Column(name = "remark")
	private String remark;
	/**
	 * 商品批次
	 */
	@Column(name = "batch")
	private String batch;
	/**
	 * 生产日期
	 */
	@Column(name = "produce_time")
	private Date produceTime;
	/**
	 * 过期日期
	 */
	@Column(name = "expire_time")
	private Date expireTime;

	/**
	 * produceTime and expireTime keep the caller's Date objects, not copies, and neither setter
	 * checks that the produce date comes before the expire date.
	 */
	public Date getProduceTime() {
		return produceTime;
	}

	public void setProduceTime(Date produceTime) {
		this.produceTime = produceTime;
	}

	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	public void setAdjustmentNo(String adjustmentNo) {
		this.adjustmentNo = adjustmentNo;
	}

	public String getAdjustmentNo() {
		return this.adjustmentNo;
	}

	/**
	 * Set separately from adjustmentNo; nothing here keeps the id and the number pointing at the
	 * same header row.
	 */
	public void setAdjustmentId(Long adjustmentId) {
		this.adjustmentId = adjustmentId;
	}

	public Long getAdjustmentId() {
		return this.adjustmentId;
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

	/**
	 * available and changeQuantity are BigDecimal and may be null, and setting one does not alter
	 * the other. Compare them with compareTo, since BigDecimal.equals also weighs scale: 5 and
	 * 5.00 give equals false but compareTo 0.
	 */
	public void setAvailable(BigDecimal available) {
		this.available = available;
	}

	public BigDecimal getAvailable() {
		return this.available;
	}

	/**
	 * Free text; the allowed kinds of change are neither listed nor checked in this class.
	 */
	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public String getChangeType() {
		return this.changeType;
	}

	public void setChangeQuantity(BigDecimal changeQuantity) {
		this.changeQuantity = changeQuantity;
	}

	public BigDecimal getChangeQuantity() {
		return this.changeQuantity;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

	/**
	 * The batch string is stored as given, null included, next to the produce and expire dates of
	 * that batch.
	 */
	public String getBatch() {
		return batch;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}
}
