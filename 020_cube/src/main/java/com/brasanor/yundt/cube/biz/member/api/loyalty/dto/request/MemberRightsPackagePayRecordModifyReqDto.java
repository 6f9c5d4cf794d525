/*
 * Carries the fields of a member's rights-package purchase record to be changed: the member, a
 * type code, a related id, the order number, the transaction serial number, tenant and instance
 * ids, and an extension string. It is a mutable bean on RequestDto whose setters store values as
 * given and whose getters return them unchanged, with no validation. Compared with
 * MemberRightsPackagePayRecordReqDto, it also declares tenantId. The class is marked deprecated,
 * so javac flags uses of it.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@Deprecated
@ApiModel(value="MemberRightsPackagePayRecordModifyReqDto", description="会员购买权益包记录表")
public class MemberRightsPackagePayRecordModifyReqDto extends RequestDto {

    @ApiModelProperty(name="memberId", value="null")
    private Long memberId;

    /**
     * 类型
     */
    @ApiModelProperty(name="type", value="类型")
    private Integer type;

    /**
     * 关联id
     */
    @ApiModelProperty(name="relateId", value="关联id")
    private Long relateId;

    @ApiModelProperty(name="orderNo", value="null")
    private String orderNo;

    /**
     * 交易流水号
     */
    @ApiModelProperty(name="transactionId", value="交易流水号")
    private String transactionId;

    /**
     * 租户ID
     */
    @ApiModelProperty(name="tenantId", value="租户ID")
    private Long tenantId;

    /**
     * 应用实例ID
     */
    @ApiModelProperty(name="instanceId", value="应用实例ID")
    private Long instanceId;

    /**
     * 业务定义扩展值
     */
    @ApiModelProperty(name="extension", value="业务定义扩展值")
    private String extension;


    public Long getMemberId() {
        return this.memberId;
    }

    public void setMemberId( Long memberId ) {
        this.memberId = memberId;
    }

    /**
     * type is a bare Integer code, and this class has no constants or check for it, so any value,
     * including null, passes through. A caller that unboxes a null type gets a
     * NullPointerException.
     */
    public Integer getType() {
        return this.type;
    }

    public void setType( Integer type ) {
        this.type = type;
    }

    public Long getRelateId() {
        return this.relateId;
    }

    public void setRelateId( Long relateId ) {
        this.relateId = relateId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo( String orderNo ) {
        this.orderNo = orderNo;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setTransactionId( String transactionId ) {
        this.transactionId = transactionId;
    }

    public Long getInstanceId() {
        return this.instanceId;
    }

    public void setInstanceId( Long instanceId ) {
        this.instanceId = instanceId;
    }

    public String getExtension() {
        return this.extension;
    }

    public void setExtension( String extension ) {
        this.extension = extension;
    }

}
