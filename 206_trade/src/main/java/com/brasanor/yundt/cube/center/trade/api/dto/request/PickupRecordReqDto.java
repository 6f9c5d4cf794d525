/*
 * Describes a pickup record together with its lines: the application instance, the trade and
 * delivery numbers, the pickup type and source, the pickup time, the record serial number, the
 * phone, the warehouse, the status, an extension string and a list of PickupDetailReqDto entries.
 * Record fields and detail lines are independent, and nothing in this class copies pickupRecordNo
 * or any other value into the details. Accessors read and write fields directly without
 * validation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 自提单
 * </p>
 * 
 */
@ApiModel(value = "PickupRecordReqDto", description = "自提单")
public class PickupRecordReqDto extends RequestDto {
	
	/** 应用实例ID */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID实例id")
    private Long instanceId;
	


    /** 自提码交易号 */
    @ApiModelProperty(name = "tradeNo", value = "自提码交易号")
    private String tradeNo;

    /** 发货单号 */
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /** 自提类型：订单order包裹package商品goods */
    @ApiModelProperty(name = "pickupType", value = "自提类型：订单order包裹package商品goods")
    private String pickupType;

    /** 自提关联类型的标识 */
    @ApiModelProperty(name = "pickupSrc", value = "自提关联类型的标识")
    private String pickupSrc;

    /** 核销/自提时间 */
    @ApiModelProperty(name = "pickupTime", value = "核销/自提时间")
    private Date pickupTime;

    /** 自提流水号 */
    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    /** 手机号码 */
    @ApiModelProperty(name = "phone", value = "手机号码")
    private String phone;

    /** 仓库id */
    @ApiModelProperty(name = "warehouseSerial", value = "仓库id")
    private String warehouseSerial;

    /** 状态待自提部分自提自提完成 */
    @ApiModelProperty(name = "status", value = "状态待自提部分自提自提完成")
    private String status;

	@ApiModelProperty(name = "extension", value = "null")
	private String extension;
	
	/**
	 * Package-private, so classes in the same package can reach the list without the accessors. It
	 * may be null or empty.
	 */
	List<PickupDetailReqDto> pickupDetails;

    /**
     * 获取应用实例ID
     */
	public Long getInstanceId() {
		// Boxed Long, null when never set.
		return instanceId;
	}
	/**
	 * 设置应用实例ID
	 */
	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}
	
	/**
	 * Returns the stored list itself, so caller modifications change this request.
	 */
	public List<PickupDetailReqDto> getPickupDetails() {
		return pickupDetails;
	}
	/**
	 * Stores the given reference without copying, so null leaves the record with no detail list.
	 */
	public void setPickupDetails(List<PickupDetailReqDto> pickupDetails) {
		this.pickupDetails = pickupDetails;
	}
	/**
     * 获取自提码交易号
     */
	public String getTradeNo() {
		return tradeNo;
	}
	/**
	 * 设置自提码交易号
	 */
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
    /**
     * 获取发货单号
     */
	public String getDeliveryNo() {
		return deliveryNo;
	}
	/**
	 * 设置发货单号
	 */
	public void setDeliveryNo(String deliveryNo) {
		this.deliveryNo = deliveryNo;
	}
    /**
     * 获取自提类型：订单order包裹package商品goods
     */
	public String getPickupType() {
		return pickupType;
	}
	/**
	 * 设置自提类型：订单order包裹package商品goods
	 */
	public void setPickupType(String pickupType) {
		this.pickupType = pickupType;
	}
    /**
     * 获取自提关联类型的标识
     */
	public String getPickupSrc() {
		return pickupSrc;
	}
	/**
	 * 设置自提关联类型的标识
	 */
	public void setPickupSrc(String pickupSrc) {
		this.pickupSrc = pickupSrc;
	}
    /**
     * 获取核销/自提时间
     */
	public Date getPickupTime() {
		// Returns the stored Date object, not a copy.
		return pickupTime;
	}
	/**
	 * 设置核销/自提时间
	 */
	public void setPickupTime(Date pickupTime) {
		this.pickupTime = pickupTime;
	}
    /**
     * 获取自提流水号
     */
	public String getPickupRecordNo() {
		return pickupRecordNo;
	}
	/**
	 * 设置自提流水号
	 */
	public void setPickupRecordNo(String pickupRecordNo) {
		this.pickupRecordNo = pickupRecordNo;
	}
    /**
     * 获取状态待自提部分自提自提完成
     */
	public String getStatus() {
		// Any String is accepted, and the three states in its comment are not enforced.
		return status;
	}
	/**
	 * 设置状态待自提部分自提自提完成
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	public String getExtension() {
		return extension;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}
	/**
	 * phone and warehouseSerial exist here but not in PickupRecordModifyReqDto, so a modify
	 * request cannot carry them.
	 */
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	/**
	 * A String id, unlike the numeric instanceId.
	 */
	public String getWarehouseSerial() {
		return warehouseSerial;
	}
	public void setWarehouseSerial(String warehouseSerial) {
		this.warehouseSerial = warehouseSerial;
	}
	
	
}
