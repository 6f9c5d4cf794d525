/*
 * Request to use a pickup code, naming the pickup record and trade, the code, the person checking
 * it, and an optional list of PickupDetailUseReqDto lines that select what is picked up. The
 * accessors only read and write fields, and nothing here checks that the code matches the record.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 自提码
 * </p>
 * 
 */
@ApiModel(value = "PickupCodeUseReqDto", description = "自提码")
public class PickupCodeUseReqDto extends RequestDto {
	
    /** 自提流水号 */
    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    /** 交易号 */
    @ApiModelProperty(name = "tradeNo", value = "交易号")
    private String tradeNo;

    /** 核销人 */
    @ApiModelProperty(name = "checkPerson", value = "核销人")
    private String checkPerson;

    /** 自提码 */
    @ApiModelProperty(name = "code", value = "自提码")
    private String code;

	@ApiModelProperty(name = "extension", value = "null")
	private String extension;
	
	/** 提货明细 空的话提全部 */
    @ApiModelProperty(name = "pickupDetails", value = "提货明细 空的话提全部")
    List<PickupDetailUseReqDto> pickupDetails;

	
	/**
	 * Returns the list itself. Callers must handle both null and an empty list, because the setter
	 * stores whatever it gets.
	 */
	public List<PickupDetailUseReqDto> getPickupDetails() {
		return pickupDetails;
	}
	/**
	 * Stores the caller's list reference without copying, so later changes to that list appear in
	 * this request.
	 */
	public void setPickupDetails(List<PickupDetailUseReqDto> pickupDetails) {
		this.pickupDetails = pickupDetails;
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
     * 获取交易号
     */
	public String getTradeNo() {
		return tradeNo;
	}
	/**
	 * 设置交易号
	 */
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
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
     * 获取自提码
     */
	public String getCode() {
		// Returned as stored, with no trimming or case change, so any comparison is on the exact
		// text.
		return code;
	}
	/**
	 * 设置自提码
	 */
	public void setCode(String code) {
		this.code = code;
	}
	public String getExtension() {
		return extension;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}

}
