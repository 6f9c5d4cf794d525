/*
 * Carries the business side of a basic order document: external, business, pre-order, WMS and
 * inbound-result numbers, status, remark and carrier tracking data. It is a plain mutable bean
 * with one getter and one setter per field and no validation, so any field may be null. The field
 * annotations feed Swagger's model description, but id and shippingJson carry none, so they get no
 * description there.
 */
package com.brasanor.yundt.cube.center.inventory.biz.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 基础信息 动态单据
 */
@ApiModel(value = "CsBasisOrderBusinessDataReqDto", description = "基础单据-业务信息入参")
public class CsBasisOrderBusinessDataReqDto implements Serializable {
	/**
	 * 外部单号
	 */
	@ApiModelProperty(name = "orderNo",value = "外部单号")
	private String orderNo;
	/**
	 * 备注
	 */
	@ApiModelProperty(name = "remark",value = "备注")
	private String remark;


	/**
	 * 业务单据号
	 */
	@ApiModelProperty(name = "relevanceNo",value = "业务单据号")
	private String relevanceNo;
	/**
	 * 预计到货时间
	 */
	@ApiModelProperty(name = "relevanceTableName",value = "预计到货时间")
	private String relevanceTableName;
	/**
	 * 业务类型
	 */
	@ApiModelProperty(name = "businessType",value = "业务类型")
	private String businessType;
	/**
	 * 外部单据号
	 */
	@ApiModelProperty(name = "externalOrderNo",value = "外部单据")
	private String externalOrderNo;
	/**
	 * 前置单号
	 */
	@ApiModelProperty(name = "preOrderNo",value = "前置单号")
	private String preOrderNo;

	/**
	 * Row identifier, left null by both constructors and set only through setId.
	 */
	private Long id;

	/**
	 * 入库结果单号
	 */
	@ApiModelProperty(name = "documentNo",value = "入库结果单号")
	private String documentNo;

	/**
	 * 单据状态
	 */
	@ApiModelProperty(name = "orderStatus",value = "单据状态")
	private String orderStatus;

	/**
	 * 物流公司名称
	 */
	@ApiModelProperty(name = "shippingCompany",value = "物流公司名称")
	private String shippingCompany;

	/**
	 * 物流公司运单号
	 */
	@ApiModelProperty(name = "shippingCode",value = "物流公司运单号")
	private String shippingCode;


	/**
	 * wms单号
	 */
	@ApiModelProperty(name = "wmsOrderNo",value = "wms单号")
	private String wmsOrderNo;

	/**
	 * 物流动态Json
	 */
	private String shippingJson;


	/**
	 * Declared explicitly because adding the four-argument constructor removes Java's implicit
	 * no-argument one, which bean-style binding and reflective construction rely on.
	 */
	public CsBasisOrderBusinessDataReqDto() {
	}

	/**
	 * Fills only the order number, table name, business type and external order number. Every
	 * other field, id included, stays null until its setter is called.
	 */
	public CsBasisOrderBusinessDataReqDto(String orderNo, String relevanceTableName, String businessType, String externalOrderNo) {
		this.orderNo = orderNo;
		this.relevanceTableName = relevanceTableName;
		this.businessType = businessType;
		this.externalOrderNo = externalOrderNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getRelevanceNo() {
		return relevanceNo;
	}

	public void setRelevanceNo(String relevanceNo) {
		this.relevanceNo = relevanceNo;
	}

	public String getRelevanceTableName() {
		return relevanceTableName;
	}

	public void setRelevanceTableName(String relevanceTableName) {
		this.relevanceTableName = relevanceTableName;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getExternalOrderNo() {
		return externalOrderNo;
	}

	public void setExternalOrderNo(String externalOrderNo) {
		this.externalOrderNo = externalOrderNo;
	}

	public String getPreOrderNo() {
		return preOrderNo;
	}

	public void setPreOrderNo(String preOrderNo) {
		this.preOrderNo = preOrderNo;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDocumentNo() {
		return documentNo;
	}

	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getShippingCompany() {
		return shippingCompany;
	}

	public void setShippingCompany(String shippingCompany) {
		this.shippingCompany = shippingCompany;
	}

	public String getShippingCode() {
		return shippingCode;
	}

	public void setShippingCode(String shippingCode) {
		this.shippingCode = shippingCode;
	}

	public String getWmsOrderNo() {
		return wmsOrderNo;
	}

	public void setWmsOrderNo(String wmsOrderNo) {
		this.wmsOrderNo = wmsOrderNo;
	}

	/**
	 * Returns the stored JSON text as it is. This class never parses or checks it, so its shape
	 * depends on whoever calls setShippingJson.
	 */
	public String getShippingJson() {
		return shippingJson;
	}

	public void setShippingJson(String shippingJson) {
		this.shippingJson = shippingJson;
	}

	/**
	 * The remark accessors work like the others, with no trimming, length check or null default.
	 */
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
