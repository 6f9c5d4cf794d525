/*
 * Holds the full attribute set of a pickup code: the owning instance, the warehouse, the pickup
 * record, the code itself, the phone, the status, the expiry deadline, and who verified it and
 * when. Each getter returns its field and each setter overwrites it, with no validation or
 * defaults, so any field may be null. status is a free String, and the two Date fields are kept by
 * reference.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 自提码
 * </p>
 * 
 */
@ApiModel(value = "PickupCodeReqDto", description = "自提码")
public class PickupCodeReqDto extends RequestDto {
	/** 应用实例ID */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    /** 仓库id */
    @ApiModelProperty(name = "warehouseSerial", value = "仓库id")
    private String warehouseSerial;

    /** 自提流水号 */
    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    /** 核销人 */
    @ApiModelProperty(name = "checkPerson", value = "核销人")
    private String checkPerson;

    /** 核销/自提时间 */
    @ApiModelProperty(name = "pickupTime", value = "核销/自提时间")
    private Date pickupTime;

    /** 自提码 */
    @ApiModelProperty(name = "code", value = "自提码")
    private String code;

    /** 手机号 */
    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /** 状态已生效已自提已失效 */
    @ApiModelProperty(name = "status", value = "状态已生效已自提已失效")
    private String status;

    /** 有效截止时间 */
    @ApiModelProperty(name = "validTime", value = "有效截止时间")
    private Date validTime;

	/**
	 * 业务扩展字段
	 */
	@ApiModelProperty(name = "extension", value = "业务扩展字段")
	private String extension;
	
	

    /**
     * 获取应用实例ID
     */
	public Long getInstanceId() {
		// Boxed Long, so it is null when never set.
		return instanceId;
	}
	/**
	 * 设置应用实例ID
	 */
	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}
    /**
     * 获取仓库id
     */
	public String getWarehouseSerial() {
		return warehouseSerial;
	}
	/**
	 * 设置仓库id
	 */
	public void setWarehouseSerial(String warehouseSerial) {
		this.warehouseSerial = warehouseSerial;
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
     * 获取核销人
     */
	public String getCheckPerson() {
		return checkPerson;
	}
	/**
	 * 设置核销人
	 */
	public void setCheckPerson(String checkPerson) {
		this.checkPerson = checkPerson;
	}
    /**
     * 获取核销/自提时间
     */
	public Date getPickupTime() {
		// Returns the stored Date object itself, not a copy, so a caller that mutates it changes
		// this DTO's value as well.
		return pickupTime;
	}
	/**
	 * 设置核销/自提时间
	 */
	public void setPickupTime(Date pickupTime) {
		// Keeps the caller's Date reference, so later changes to that object show through
		// getPickupTime.
		this.pickupTime = pickupTime;
	}
    /**
     * 获取自提码
     */
	public String getCode() {
		// Held as a String, so a numeric-looking code keeps any leading zeros.
		return code;
	}
	/**
	 * 设置自提码
	 */
	public void setCode(String code) {
		this.code = code;
	}
    /**
     * 获取手机号
     */
	public String getPhone() {
		return phone;
	}
	/**
	 * 设置手机号
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}
    /**
     * 获取状态已生效已自提已失效
     */
	public String getStatus() {
		// Any String is accepted, including null or a value outside the states listed in its
		// comment.
		return status;
	}
	/**
	 * 设置状态已生效已自提已失效
	 */
	public void setStatus(String status) {
		this.status = status;
	}
    /**
     * 获取有效截止时间
     */
	public Date getValidTime() {
		// An absolute deadline, unlike addValidTime in PickupCodeReplyReqDto, which is a duration
		// in seconds.
		return validTime;
	}
	/**
	 * 设置有效截止时间
	 */
	public void setValidTime(Date validTime) {
		this.validTime = validTime;
	}
    /**
     * 获取业务扩展字段
     */
	public String getExtension() {
		return extension;
	}
	/**
	 * 设置业务扩展字段
	 */
	public void setExtension(String extension) {
		this.extension = extension;
	}

}
