/*
 * Carries the fields of a member's rights package purchase record for a request: member, type
 * code, related id, order number, transaction serial number, instance id and extension. Every
 * field has a getter and setter that only assign or return it, so unset fields read as null and no
 * check runs here. The Swagger annotations name and describe the fields for generated API
 * documentation.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsPackagePayRecordReqDto", description = "会员购买权益包记录表")
public class MemberRightsPackagePayRecordReqDto extends RequestDto {



    /**
     * Boxed Long keeps an omitted member id as null, distinct from zero.
     */
    @ApiModelProperty(name = "memberId", value = "null")
	private Long memberId;

    /**
     * 类型
     */
    @ApiModelProperty(name = "type", value = "类型")
	private Integer type;

    /**
     * 关联id
     */
    @ApiModelProperty(name = "relateId", value = "关联id")
	private Long relateId;

    @ApiModelProperty(name = "orderNo", value = "null")
	private String orderNo;

    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "transactionId", value = "交易流水号")
	private String transactionId;
    /**
     * 应用实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;
    /**
     * 业务定义扩展值
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;
    public Long getMemberId() {
        return this.memberId;
    }

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getRelateId() {
		return relateId;
	}

	public void setRelateId(Long relateId) {
		this.relateId = relateId;
	}

	/**
	 * Returns the order number string exactly as set, including null or empty.
	 */
	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * The extension text is stored as given, with no parsing or length check in this class.
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }

}
