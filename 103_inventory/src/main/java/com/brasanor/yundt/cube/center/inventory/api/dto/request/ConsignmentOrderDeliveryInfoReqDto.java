/*
 * Request DTO that carries one consignment's delivery details: its own and WMS consignment
 * numbers, linked outbound notice, result, business, external and merge numbers, carrier and
 * driver data, and dispatch and arrival times. It holds no logic. Each setter stores the argument
 * as given, with no validation or copying, and each getter returns the stored reference, so a
 * caller can leave any field null. It extends RequestDto and is described for Swagger through
 * @ApiModel.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 运单配送信息Eo对象
 * </p>
 */
@ApiModel(value = "ConsignmentOrderDeliveryInfoReqDto", description = "运单配送信息Eo对象")
public class ConsignmentOrderDeliveryInfoReqDto extends RequestDto {

	/**
	 * Record key. It can be null, and nothing here checks it.
	 */
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;
    @ApiModelProperty(name = "consignmentNo", value = "运单号")
	private String consignmentNo;

	/**
	 * WMS-side number kept next to consignmentNo, so one request can carry both identifiers.
	 */
	@ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
	private String wmsConsignmentNo;
	/**
	 * Links the consignment to its outbound result document, and the next field links it to the
	 * outbound notice.
	 */
	@ApiModelProperty(name = "outResultNo", value = "出库结果单单号")
	private String outResultNo;
	@ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
	private String outNoticeNo;
	@ApiModelProperty(name = "businessNo", value = "业务单号")
	private String businessNo;
	@ApiModelProperty(name = "externalOrderNo", value = "外部单号")
	private String externalOrderNo;
	/**
	 * Merge order number, set when this consignment belongs to a merged order.
	 */
	@ApiModelProperty(name = "mergeOrderNo", value = "合单号")
	private String mergeOrderNo;
	@ApiModelProperty(name = "carrierCode", value = "承运商编码")
	private String carrierCode;
	@ApiModelProperty(name = "carrierName", value = "承运商名称")
	private String carrierName;
	@ApiModelProperty(name = "carrierType", value = "承运方式")
	private String carrierType;
	@ApiModelProperty(name = "carrierNo", value = "承运单号")
	private String carrierNo;
	@ApiModelProperty(name = "carLicenseNo", value = "车牌号")
	private String carLicenseNo;
	@ApiModelProperty(name = "driverName", value = "司机名称")
	private String driverName;
	@ApiModelProperty(name = "driverPhone", value = "司机电话")
	private String driverPhone;
	/**
	 * Dispatch time. The class does not relate it to planArriveDays or planArriveTime, so any
	 * consistency between the three rests with the caller.
	 */
	@ApiModelProperty(name = "deliveryTime", value = "发货时间")
	private Date deliveryTime;
	/**
	 * Boxed Integer, so null can mean unset. No range check, so zero or negative values pass
	 * through unchanged.
	 */
	@ApiModelProperty(name = "planArriveDays", value = "计划到达天数")
	private Integer planArriveDays;
	@ApiModelProperty(name = "planArriveTime", value = "计划到达时间")
	private Date planArriveTime;
	@ApiModelProperty(name = "actualArriveTime", value = "实际到达时间")
	private Date actualArriveTime;

	/**
	 * Assigns directly with no null or format check, and every setter below follows the same
	 * pattern.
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
	public void setWmsConsignmentNo(String wmsConsignmentNo) {
		this.wmsConsignmentNo = wmsConsignmentNo;
	}

	public String getWmsConsignmentNo() {
		return wmsConsignmentNo;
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
	public void setCarrierCode(String carrierCode) {
		this.carrierCode = carrierCode;
	}

	public String getCarrierCode() {
		return carrierCode;
	}
	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}

	public String getCarrierName() {
		return carrierName;
	}
	public void setCarrierType(String carrierType) {
		this.carrierType = carrierType;
	}

	public String getCarrierType() {
		return carrierType;
	}
	public void setCarrierNo(String carrierNo) {
		this.carrierNo = carrierNo;
	}

	public String getCarrierNo() {
		return carrierNo;
	}
	public void setCarLicenseNo(String carLicenseNo) {
		this.carLicenseNo = carLicenseNo;
	}

	public String getCarLicenseNo() {
		return carLicenseNo;
	}
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getDriverName() {
		return driverName;
	}
	public void setDriverPhone(String driverPhone) {
		this.driverPhone = driverPhone;
	}

	public String getDriverPhone() {
		return driverPhone;
	}
	/**
	 * Stores the caller's Date reference itself, so a later change to that Date object also
	 * changes this field.
	 */
	public void setDeliveryTime(Date deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public Date getDeliveryTime() {
		return deliveryTime;
	}
	/**
	 * Any Integer, including null, is stored as is.
	 */
	public void setPlanArriveDays(Integer planArriveDays) {
		this.planArriveDays = planArriveDays;
	}

	public Integer getPlanArriveDays() {
		return planArriveDays;
	}
	public void setPlanArriveTime(Date planArriveTime) {
		this.planArriveTime = planArriveTime;
	}

	public Date getPlanArriveTime() {
		return planArriveTime;
	}
	/**
	 * Same reference storage as the other Date setters, so actual arrival time is not checked
	 * against planArriveTime.
	 */
	public void setActualArriveTime(Date actualArriveTime) {
		this.actualArriveTime = actualArriveTime;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so a caller that mutates it changes this
	 * DTO's value.
	 */
	public Date getActualArriveTime() {
		return actualArriveTime;
	}
}
