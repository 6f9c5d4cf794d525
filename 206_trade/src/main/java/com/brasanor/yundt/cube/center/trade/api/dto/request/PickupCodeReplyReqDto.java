/*
 * Request data for an existing pickup code, identified by its pickup record number, that can carry
 * a new phone number and an extra validity span in seconds. Bean validation rejects a null or
 * empty pickupRecordNo. phone, addValidTime and extension have no constraints and may be null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 自提码
 * </p>
 * 
 */
@ApiModel(value = "PickupCodeReplyReqDto", description = "自提码")
public class PickupCodeReplyReqDto extends RequestDto {
	
    /** 自提流水号 */
    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    @NotEmpty
    private String pickupRecordNo;

    /** 手机号:不是必传，没有取原来的 */
    @ApiModelProperty(name = "phone", value = "手机号:不是必传，没有取原来的")
    private String phone;

    /** 新增有效时间时长,单位为秒 */
    @ApiModelProperty(name = "addValidTime", value = "新增有效时间时长,单位为秒")
    private Integer addValidTime;

	@ApiModelProperty(name = "extension", value = "null")
	private String extension;
	
	

    /**
     * 获取新增有效时间时长,单位为秒
     */
	public Integer getAddValidTime() {
		// Boxed Integer that is null when the caller left it out, so unboxing it without a null
		// check throws NullPointerException.
		return addValidTime;
	}
	/**
	 * 设置新增有效时间时长,单位为秒
	 */
	public void setAddValidTime(Integer addValidTime) {
		this.addValidTime = addValidTime;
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
     * 获取手机号:不是必传，没有取原来的
     */
	public String getPhone() {
		return phone;
	}
	/**
	 * 设置手机号:不是必传，没有取原来的
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}
	/**
	 * Opaque string with no constraint or format, stored and returned unchanged.
	 */
	public String getExtension() {
		return extension;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}

}
