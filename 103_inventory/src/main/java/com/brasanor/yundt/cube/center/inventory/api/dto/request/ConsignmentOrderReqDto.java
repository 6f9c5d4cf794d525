/*
 * Holds one waybill's numbers, links to related waybills and status as a request payload. The
 * getters and setters are written by hand instead of being generated by Lombok. This class
 * declares no equals, hashCode or toString of its own. A transfer waybill points back to its
 * source through the origin fields. A waybill can also point forward to its transfer and up to a
 * parent. Each link is kept as a pair: a system waybill number and a WMS number.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 运单Eo对象 
 * 
 */
@ApiModel(value = "ConsignmentOrderReqDto", description = "运单Eo对象")
public class ConsignmentOrderReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;

	@ApiModelProperty(name = "consignmentNo", value = "运单号")
	private String consignmentNo;

	/**
	 * Uses 1 for an original waybill and 2 for a transfer waybill. Several fields below are only
	 * meaningful for one of these two types.
	 */
	@ApiModelProperty(name = "consignmentType", value = "运单类型：1:原单 2:转运单")
	private Integer consignmentType;

	@ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
	private String wmsConsignmentNo;

	/**
	 * The annotation says this is filled in only when the type is 2 (transfer waybill). On an
	 * original waybill it is expected to stay null.
	 */
	@ApiModelProperty(name = "originConsignmentNo", value = "原运单号(只在运单类型为转运单才存在)")
	private String originConsignmentNo;

	@ApiModelProperty(name = "originWmsConsignmentNo", value = "原wms运单号(只在运单类型为转运单才存在)")
	private String originWmsConsignmentNo;

	/**
	 * Per the annotation, this is built by joining the original WMS waybill number with the short
	 * code of the original shipping physical warehouse. It therefore depends on
	 * originWmsConsignmentNo being set first.
	 */
	@ApiModelProperty(name = "secondaryConsignmentNo", value = "副托运单号(原wms运单号+原发货物理仓简码)")
	private String secondaryConsignmentNo;

	@ApiModelProperty(name = "outResultNo", value = "出库结果单单号")
	private String outResultNo;

	@ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
	private String outNoticeNo;

	@ApiModelProperty(name = "businessNo", value = "业务单号")
	private String businessNo;

	@ApiModelProperty(name = "businessType", value = "业务类型")
	private String businessType;

	@ApiModelProperty(name = "externalOrderNo", value = "外部单号")
	private String externalOrderNo;

	@ApiModelProperty(name = "mergeOrderNo", value = "合单号")
	private String mergeOrderNo;

	/**
	 * Status codes per the annotation: 0 means awaiting outbound confirmation, 1 means normal and
	 * 2 means transferred. A status of 2 goes together with the transfer number fields below.
	 */
	@ApiModelProperty(name = "orderStatus", value = "运单状态，0:待出库确认, 1:正常, 2:已转运")
	private Integer orderStatus;

	/**
	 * Forward link from this waybill to the transfer waybill created from it. It is the
	 * counterpart of the origin fields, which a transfer waybill uses to point back.
	 */
	@ApiModelProperty(name = "transferConsignmentNo", value = "转运单单号")
	private String transferConsignmentNo;

	@ApiModelProperty(name = "transferWmsConsignmentNo", value = "转运单wms单号")
	private String transferWmsConsignmentNo;

	/**
	 * Link to a parent waybill, kept as a separate pair of numbers from both the origin link and
	 * the transfer link.
	 */
	@ApiModelProperty(name = "parentConsignmentNo", value = "父运单单号")
	private String parentConsignmentNo;

	@ApiModelProperty(name = "parentWmsConsignmentNo", value = "父运单wms单号")
	private String parentWmsConsignmentNo;

	
	/**
	 * Each setter stores its argument unchanged, with no null check or validation, and each getter
	 * returns that stored value. Any rules about which fields go together must be enforced by the
	 * caller.
	 */
	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getId() {
		return id;
	}

	public void setConsignmentNo(String consignmentNo) {
		this.consignmentNo = consignmentNo;
	}
	
	public String getConsignmentNo() {
		return consignmentNo;
	}

	public void setConsignmentType(Integer consignmentType) {
		this.consignmentType = consignmentType;
	}
	
	public Integer getConsignmentType() {
		return consignmentType;
	}

	public void setWmsConsignmentNo(String wmsConsignmentNo) {
		this.wmsConsignmentNo = wmsConsignmentNo;
	}
	
	public String getWmsConsignmentNo() {
		return wmsConsignmentNo;
	}

	public void setOriginConsignmentNo(String originConsignmentNo) {
		this.originConsignmentNo = originConsignmentNo;
	}
	
	public String getOriginConsignmentNo() {
		return originConsignmentNo;
	}

	public void setOriginWmsConsignmentNo(String originWmsConsignmentNo) {
		this.originWmsConsignmentNo = originWmsConsignmentNo;
	}
	
	public String getOriginWmsConsignmentNo() {
		return originWmsConsignmentNo;
	}

	public void setSecondaryConsignmentNo(String secondaryConsignmentNo) {
		this.secondaryConsignmentNo = secondaryConsignmentNo;
	}
	
	public String getSecondaryConsignmentNo() {
		return secondaryConsignmentNo;
	}

	public void setOutResultNo(String outResultNo) {
		this.outResultNo = outResultNo;
	}
	
	public String getOutResultNo() {
		return outResultNo;
	}

	public void setOutNoticeNo(String outNoticeNo) {
		this.outNoticeNo = outNoticeNo;
	}
	
	public String getOutNoticeNo() {
		return outNoticeNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}
	
	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	
	public String getBusinessType() {
		return businessType;
	}

	public void setExternalOrderNo(String externalOrderNo) {
		this.externalOrderNo = externalOrderNo;
	}
	
	public String getExternalOrderNo() {
		return externalOrderNo;
	}

	public void setMergeOrderNo(String mergeOrderNo) {
		this.mergeOrderNo = mergeOrderNo;
	}
	
	public String getMergeOrderNo() {
		return mergeOrderNo;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}
	
	public Integer getOrderStatus() {
		return orderStatus;
	}

	public void setTransferConsignmentNo(String transferConsignmentNo) {
		this.transferConsignmentNo = transferConsignmentNo;
	}
	
	public String getTransferConsignmentNo() {
		return transferConsignmentNo;
	}

	public void setTransferWmsConsignmentNo(String transferWmsConsignmentNo) {
		this.transferWmsConsignmentNo = transferWmsConsignmentNo;
	}
	
	public String getTransferWmsConsignmentNo() {
		return transferWmsConsignmentNo;
	}

	public void setParentConsignmentNo(String parentConsignmentNo) {
		this.parentConsignmentNo = parentConsignmentNo;
	}
	
	public String getParentConsignmentNo() {
		return parentConsignmentNo;
	}

	public void setParentWmsConsignmentNo(String parentWmsConsignmentNo) {
		this.parentWmsConsignmentNo = parentWmsConsignmentNo;
	}
	
	public String getParentWmsConsignmentNo() {
		return parentWmsConsignmentNo;
	}

}
