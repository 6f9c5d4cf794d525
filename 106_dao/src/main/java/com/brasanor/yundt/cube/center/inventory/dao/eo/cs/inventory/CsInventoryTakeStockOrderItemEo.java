/*
 * Maps one cargo line of a stock-take order in cs_inventory_take_stock_order_item, tied to the
 * order by orderNo. It holds cargo and batch details, book quantity, counted quantity, their gain
 * or loss, the stock-take type and the owning organization. Counts are Integer objects and all
 * members are plain setters and getters, so nothing is computed or validated here.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 盘点订单商品明细表
 *
 */
@Table(name = "cs_inventory_take_stock_order_item")
public class CsInventoryTakeStockOrderItemEo extends CubeBaseEo {

	/**
	 * 盘点订单号
	 */
	@Column(name = "order_no")
	private String orderNo;
	/**
	 * 商品ID
	 */
	@Column(name = "cargo_id")
	private Long cargoId;
	/**
	 * 系列
	 */
	@Column(name = "long_code")
	private String longCode;
	/**
	 * 款式码
	 */
	@Column(name = "cargo_code")
	private String cargoCode;
	/**
	 * 商品名称
	 */
	@Column(name = "cargo_name")
	private String cargoName;
	/**
	 * 商品编码
	 */
	@Column(name = "art_no")
	private String artNo;
	/**
	 * 批次号
	 */
	@Column(name = "batch")
	private String batch;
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
	 * 账面数量
	 */
	@Column(name = "account_num")
	private Integer accountNum;
	/**
	 * 实际数量
	 */
	@Column(name = "firm_offer_num")
	private Integer firmOfferNum;
	/**
	 * 盈亏
	 */
	@Column(name = "difference_num")
	private Integer differenceNum;
	/**
	 * 盘点类型：0常规盘点 1全盘 2抽盘
	 */
	@Column(name = "take_stock_type")
	private Integer takeStockType;
	/**
	 * 备注
	 */
	@Column(name = "remark")
	private String remark;
	
	/**
	 * 组织ID
	 */
	@Column(name = "organization_id")
	private Long organizationId;
	
	/**
	 * 组织名称
	 */
	@Column(name = "organization_name")
	private String organizationName;

	/**
	 * orderNo is the only link from this line to its stock-take order; it is a plain string and is
	 * not checked against any order.
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getOrderNo() {
		return this.orderNo;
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

	/**
	 * expireTime and produceTime keep the caller's Date objects, not copies.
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
	 * accountNum, firmOfferNum and differenceNum are separate columns, and none is derived from
	 * the others. Changing firmOfferNum from 8 to 9 leaves differenceNum at whatever was last set
	 * until the caller updates it too.
	 */
	public void setAccountNum(Integer accountNum) {
		this.accountNum = accountNum;
	}

	public Integer getAccountNum() {
		return this.accountNum;
	}

	public void setFirmOfferNum(Integer firmOfferNum) {
		this.firmOfferNum = firmOfferNum;
	}

	/**
	 * Returns a boxed Integer that may be null; unboxing it in arithmetic such as firmOfferNum -
	 * accountNum throws NullPointerException.
	 */
	public Integer getFirmOfferNum() {
		return this.firmOfferNum;
	}

	public void setDifferenceNum(Integer differenceNum) {
		this.differenceNum = differenceNum;
	}

	public Integer getDifferenceNum() {
		return this.differenceNum;
	}

	/**
	 * Any Integer is accepted, including null and values outside the documented 0, 1 and 2.
	 */
	public void setTakeStockType(Integer takeStockType) {
		this.takeStockType = takeStockType;
	}

	public Integer getTakeStockType() {
		return this.takeStockType;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return this.remark;
	}

	/**
	 * organizationId and organizationName are set independently, so nothing here keeps the name
	 * matching the id.
	 */
	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Long getOrganizationId() {
		return this.organizationId;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOrganizationName() {
		return this.organizationName;
	}
}
