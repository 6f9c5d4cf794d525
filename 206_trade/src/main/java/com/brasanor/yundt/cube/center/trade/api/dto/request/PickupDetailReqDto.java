/*
 * Describes one line of a pickup: the order item and cargo it covers, the quantity due and the
 * quantity actually picked up, its status, type and pickup time, the delivery system and serial,
 * and the id of the owning pickup code. PickupRecordReqDto holds a list of these as its details.
 * Accessors read and write fields directly with no checks, so every value may be null.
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
@ApiModel(value = "PickupDetailReqDto", description = "自提明细")
public class PickupDetailReqDto extends RequestDto {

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

    /** 应该提货数量 */
    @ApiModelProperty(name = "PickupNum", value = "应该提货数量")
    private Integer PickupNum;

    /** 订单商品明细id */
    @ApiModelProperty(name = "trOrderItemNo", value = "订单商品明细id")
    private String trOrderItemNo;

    /** 货品id */
    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;

	@ApiModelProperty(name = "extension", value = "null")
	private String extension;
	
	

    
    /**
     * The field is spelled PickupNum with a capital P. JavaBeans introspection derives the
     * property name pickupNum from this getter and setter pair, while the Swagger annotation names
     * it PickupNum.
     */
    public Integer getPickupNum() {
		return PickupNum;
	}
	/**
	 * The parameter differs from the field only in case, so the assignment needs no this
	 * qualifier.
	 */
	public void setPickupNum(Integer pickupNum) {
		PickupNum = pickupNum;
	}
	/**
     * 获取状态待自提部分自提已自提
     */
	public String getStatus() {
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
		// Returns the stored Date itself, not a copy.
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
     * 获取实际提货数量
     */
	public Integer getActualPickupNum() {
		// Like getPickupNum, this is a boxed Integer that may be null, so comparing the two
		// quantities needs a null check before unboxing.
		return actualPickupNum;
	}
	/**
	 * 设置实际提货数量
	 */
	public void setActualPickupNum(Integer actualPickupNum) {
		this.actualPickupNum = actualPickupNum;
	}
    /**
     * 获取自提码id
     */
	public Long getPickupCodeId() {
		// Numeric id of the owning pickup code, while the line's own record and item references
		// are Strings.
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
		return trOrderItemNo;
	}
	/**
	 * 设置订单商品明细id
	 */
	public void setTrOrderItemNo(String trOrderItemNo) {
		this.trOrderItemNo = trOrderItemNo;
	}
	/**
	 * Opaque string with no format, stored and returned as given.
	 */
	public String getExtension() {
		return extension;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}
	/**
	 * cargoSerial exists here but not in PickupDetailModifyReqDto, so a modify request cannot
	 * carry it.
	 */
	public String getCargoSerial() {
		return cargoSerial;
	}
	public void setCargoSerial(String cargoSerial) {
		this.cargoSerial = cargoSerial;
	}
    
}
