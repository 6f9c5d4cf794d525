/*
 * Maps the header of a manual stock adjustment in cs_adjustment_inventory, with its number,
 * status, target warehouse, warehouse type and classification, reason, adjustment and source
 * types, business type, and linked, pre-order and external order numbers. Detail lines refer back
 * to it by id and adjustment number. Columns are mapped with javax.persistence annotations, and
 * bizDate also carries a MyBatis-Plus fill marker. Apart from that marker, every member is a plain
 * setter or getter with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 人工调整库存
 *
 */
@Table(name = "cs_adjustment_inventory")
public class AdjustmentInventoryEo extends CubeBaseEo {

	/**
	 * 调整单号
	 */
	@Column(name = "adjustment_no")
	private String adjustmentNo;
	/**
	 * 调整状态 NEW新建 AUDIT待审核 EFFECTIVE生效  CLOSED关闭
	 */
	@Column(name = "adjustment_status")
	private String adjustmentStatus;
	/**
	 * 仓库类型  CS自建仓库 WMS WMS仓库 TM 经销商仓库 ST第三方仓库
	 */
	@Column(name = "warehouse_type")
	private String warehouseType;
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
	 * 原因
	 */
	@Column(name = "adjustment_remark")
	private String adjustmentRemark;

	/**
	 * 调整类型：MANUAL手动  FROM_ORDER 没有传过来的单据--对应cs-crm表记录
	 */
	@Column(name = "adjustment_type")
	private String adjustmentType;

	/**
	 * 来源类型
	 */
	@Column(name = "source_type")
	private String sourceType;
	/**
	 * 预归属订单号信息
	 */
	@Column(name = "pre_order_no")
	private String preOrderNo;
	/**
	 * 仓库分类: FINISHED(0,"成品仓"),SECONDLEVEL(1, "二级经销商仓"),INMATERIAL(2,"无形仓");
	 */
	@Column(name = "warehouse_classify")
	private String warehouseClassify;
	/**
	 * 业务类型 OTHER_IN_COUNTER 外配入库,OTHER_OUT_COUNTER 外配出库,FRONT_IN新增入库,ADJUST_IN调整入库
	 */
	@Column(name = "business_type")
	private String businessType;
	/**
	 * 关联单号
	 */
	@Column(name = "relevance_no")
	private String relevanceNo;

	/**
	 * FieldFill.INSERT asks MyBatis-Plus to fill bizDate on insert through a registered meta
	 * object handler. The value comes from that handler, and whether a value set earlier with
	 * setBizDate is kept depends on how the handler fills; updates do not trigger this fill.
	 */
	@TableField(fill = FieldFill.INSERT)
	@Column(name = "biz_date")
	private Date bizDate;

	@Column(name = "external_order_no")
	private String externalOrderNo;

	public Date getBizDate() {
		return bizDate;
	}

	public void setBizDate(Date bizDate) {
		this.bizDate = bizDate;
	}

	public String getExternalOrderNo() {
		return externalOrderNo;
	}

	public void setExternalOrderNo(String externalOrderNo) {
		this.externalOrderNo = externalOrderNo;
	}

	public String getRelevanceNo() {
		return relevanceNo;
	}

	public void setRelevanceNo(String relevanceNo) {
		this.relevanceNo = relevanceNo;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	/**
	 * adjustmentType is a free string; the MANUAL and FROM_ORDER values in the field comment are
	 * not enforced.
	 */
	public String getAdjustmentType() {
		return adjustmentType;
	}

	public void setAdjustmentType(String adjustmentType) {
		this.adjustmentType = adjustmentType;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getPreOrderNo() {
		return preOrderNo;
	}

	public void setPreOrderNo(String preOrderNo) {
		this.preOrderNo = preOrderNo;
	}

	/**
	 * Stored as a String even though the field comment lists names paired with numbers, so callers
	 * must agree on which form they write.
	 */
	public String getWarehouseClassify() {
		return warehouseClassify;
	}

	public void setWarehouseClassify(String warehouseClassify) {
		this.warehouseClassify = warehouseClassify;
	}

	public void setAdjustmentNo(String adjustmentNo) {
		this.adjustmentNo = adjustmentNo;
	}

	public String getAdjustmentNo() {
		return this.adjustmentNo;
	}

	/**
	 * Any status string is accepted and any change is allowed; no order among NEW, AUDIT,
	 * EFFECTIVE and CLOSED is enforced by this setter.
	 */
	public void setAdjustmentStatus(String adjustmentStatus) {
		this.adjustmentStatus = adjustmentStatus;
	}

	public String getAdjustmentStatus() {
		return this.adjustmentStatus;
	}

	public void setWarehouseType(String warehouseType) {
		this.warehouseType = warehouseType;
	}

	public String getWarehouseType() {
		return this.warehouseType;
	}

	/**
	 * warehouseId, warehouseCode and warehouseName are set separately, so a caller changing the
	 * warehouse must set all three to keep them in step.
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

	public void setAdjustmentRemark(String adjustmentRemark) {
		this.adjustmentRemark = adjustmentRemark;
	}

	public String getAdjustmentRemark() {
		return this.adjustmentRemark;
	}
}
