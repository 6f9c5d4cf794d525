/*
 * Carries the fields for changing a pickup record, which is named by a numeric id and scoped by
 * tenant and application instance. Besides those keys, it holds the trade number, delivery number,
 * pickup type and source, pickup time, record serial number, status and an extension string.
 * Unlike PickupRecordReqDto, it has no phone, warehouse or detail list. Each accessor reads or
 * writes its field directly without checks.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 自提单
 * </p>
 * 
 */
@ApiModel(value = "PickupRecordModifyReqDto", description = "自提单")
public class PickupRecordModifyReqDto extends RequestDto {
	
    /** id */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /** 租户id */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;
	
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

    /** 状态待自提部分自提自提完成 */
    @ApiModelProperty(name = "status", value = "状态待自提部分自提自提完成")
    private String status;

	@ApiModelProperty(name = "extension", value = "null")
	private String extension;
	
	

    /**
     * 获取id
     */
	public Long getId() {
		// Boxed Long id, null until set, kept apart from the String pickupRecordNo.
		return id;
	}
	/**
	 * 设置id
	 */
	public void setId(Long id) {
		this.id = id;
	}
    /**
     * 获取租户id
     */
	public Long getTenantId() {
		// tenantId and instanceId are both nullable Longs, and nothing here requires either to be
		// set.
		return tenantId;
	}
	/**
	 * 设置租户id
	 */
	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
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
		// Free String, and none of the order, package or goods values in its comment is enforced.
		this.pickupType = pickupType;
	}
    /**
     * 获取自提关联类型的标识
     */
	public String getPickupSrc() {
		// Read alongside getPickupType, since the field comment says it identifies the object of
		// that pickup type.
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
		// Returns the stored Date itself, so caller changes to it alter this request.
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
		// Any String is accepted, and the three states in its comment are not checked.
		return status;
	}
	/**
	 * 设置状态待自提部分自提自提完成
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Opaque string, stored and returned unchanged.
	 */
	public String getExtension() {
		return extension;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}

}
