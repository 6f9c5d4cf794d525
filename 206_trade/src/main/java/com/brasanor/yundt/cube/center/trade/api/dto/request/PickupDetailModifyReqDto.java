/*
 * Carries the changes for one pickup detail line: its status, pickup type and pickup time, the
 * delivery system and its serial, the actual quantity picked up, and the pickup-code id and order
 * item number that link the line to other records. Each accessor reads or writes one field
 * directly with no validation, so values may be null. Compared with PickupDetailReqDto, it has no
 * expected quantity and no cargo serial.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 自提明细
 * </p>
 * 
 */
@ApiModel(value = "PickupDetailModifyReqDto", description = "自提明细")
public class PickupDetailModifyReqDto extends RequestDto {
	/** 租户id */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;
	
	/** 应用实例ID */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID实例id")
    private Long instanceId;

    /** 状态待自提部分自提已自提 */
    @ApiModelProperty(name = "status", value = "状态待自提部分自提已自提")
    private String status;

    /** 自提流水号 */
    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    /** 自提类型：订单order包裹pack商品goods */
    @ApiModelProperty(name = "pickupType", value = "自提类型：订单order包裹pack商品goods")
    private String pickupType;

    /** 核销/自提时间 */
    @ApiModelProperty(name = "pickupTime", value = "核销/自提时间")
    private Date pickupTime;

    /** 配送系统 */
    @ApiModelProperty(name = "packageSrc", value = "配送系统")
    private String packageSrc;

    /** 配送系统流水号 */
    @ApiModelProperty(name = "packageSerial", value = "配送系统流水号")
    private String packageSerial;


    /** 实际提货数量 */
    @ApiModelProperty(name = "actualPickupNum", value = "实际提货数量")
    private Integer actualPickupNum;

    /** 自提码id */
    @ApiModelProperty(name = "pickupCodeId", value = "自提码id")
    private Long pickupCodeId;

    /** 订单商品明细id */
    @ApiModelProperty(name = "trOrderItemNo", value = "订单商品明细id")
    private String trOrderItemNo;

	@ApiModelProperty(name = "extension", value = "null")
	private String extension;
	
	

	
	/**
	 * Boxed Integer where null means not supplied, and nothing here rejects zero or negative
	 * counts.
	 */
	public Integer getActualPickupNum() {
		return actualPickupNum;
	}
	public void setActualPickupNum(Integer actualPickupNum) {
		this.actualPickupNum = actualPickupNum;
	}
	/**
     * 获取应用实例ID
     */
	public Long getInstanceId() {
		return instanceId;
	}
	/**
	 * 设置应用实例ID
	 */
	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}
    /**
     * 获取状态待自提部分自提已自提
     */
	public String getStatus() {
		// Any String is accepted as status, and the states in its comment are not enforced.
		return status;
	}
	/**
	 * 设置状态待自提部分自提已自提
	 */
	public void setStatus(String status) {
		this.status = status;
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
     * 获取自提类型：订单order包裹pack商品goods
     */
	public String getPickupType() {
		// Free String, and the order, pack and goods values in its comment are not checked.
		return pickupType;
	}
	/**
	 * 设置自提类型：订单order包裹pack商品goods
	 */
	public void setPickupType(String pickupType) {
		this.pickupType = pickupType;
	}
    /**
     * 获取核销/自提时间
     */
	public Date getPickupTime() {
		// Returns the stored Date itself rather than a copy.
		return pickupTime;
	}
	/**
	 * 设置核销/自提时间
	 */
	public void setPickupTime(Date pickupTime) {
		this.pickupTime = pickupTime;
	}
    /**
     * 获取配送系统
     */
	public String getPackageSrc() {
		// Read together with getPackageSerial, whose serial number belongs to this delivery system
		// according to the field comments.
		return packageSrc;
	}
	/**
	 * 设置配送系统
	 */
	public void setPackageSrc(String packageSrc) {
		this.packageSrc = packageSrc;
	}
    /**
     * 获取配送系统流水号
     */
	public String getPackageSerial() {
		return packageSerial;
	}
	/**
	 * 设置配送系统流水号
	 */
	public void setPackageSerial(String packageSerial) {
		this.packageSerial = packageSerial;
	}
    /**
     * 获取自提码id
     */
	public Long getPickupCodeId() {
		// A numeric Long id, while pickupRecordNo and trOrderItemNo are Strings, so each link is
		// matched with a different type.
		return pickupCodeId;
	}
	/**
	 * 设置自提码id
	 */
	public void setPickupCodeId(Long pickupCodeId) {
		this.pickupCodeId = pickupCodeId;
	}
    /**
     * 获取订单商品明细id
     */
	public String getTrOrderItemNo() {
		// A String even though its comment calls it an id, so it is compared as text.
		return trOrderItemNo;
	}
	/**
	 * 设置订单商品明细id
	 */
	public void setTrOrderItemNo(String trOrderItemNo) {
		this.trOrderItemNo = trOrderItemNo;
	}
	/**
	 * Opaque extension string, stored and returned unchanged.
	 */
	public String getExtension() {
		return extension;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}
}
