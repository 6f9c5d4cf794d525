/*
 * Carries one transaction flow record for a business order as a response object. It records the
 * business order and pay item the record belongs to, whether the flow is a payment or a refund,
 * and its amount and status. It also records links to internal and external flow numbers. Every
 * field has a plain getter and setter with no checks, so any field may be null. The string-coded
 * type and status fields also accept values beyond those named in their field comments.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
    * 业务单交易流水表Eo对象
    *    */
@ApiModel(value="PyTradeItemFlowRecordRespDto", description ="业务单交易流水表Eo对象")
public class PyTradeItemFlowRecordRespDto extends BaseRespDto {

    /**
     * Identifier with no description in the API model. It is a Long, while payFlowLinkId below is
     * held as a String.
     */
    @ApiModelProperty(name = "id",value = "" )
    private Long id;
    /**
     * 关联支付项业务类型，SALEORDER：销售订单
     */
    @ApiModelProperty(name = "bizOrderType",value = "关联支付项业务类型，SALEORDER：销售订单" )
    private String bizOrderType;
    /**
     * 关联支付项业务单号
     */
    @ApiModelProperty(name = "bizOrderNo",value = "关联支付项业务单号" )
    private String bizOrderNo;
    /**
     * 支付项id
     */
    @ApiModelProperty(name = "payItemId",value = "支付项id" )
    private Long payItemId;
    /**
     * 支付项名称
     */
    @ApiModelProperty(name = "payItemName",value = "支付项名称" )
    private String payItemName;
    /**
     * 支付项类型，SUPPLYPRICEPAY：商品供货费用
     */
    @ApiModelProperty(name = "payItemType",value = "支付项类型，SUPPLYPRICEPAY：商品供货费用" )
    private String payItemType;
    /**
     * 交易流程类型，PAY：支付项支付，REFUND：支付项退款
     */
    @ApiModelProperty(name = "payFlowType",value = "交易流程类型，PAY：支付项支付，REFUND：支付项退款" )
    private String payFlowType;
    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "payFlowNo",value = "交易流水号" )
    private String payFlowNo;
    /**
     * 交易金额
     */
    @ApiModelProperty(name = "payFlowAmount",value = "交易金额" )
    private java.math.BigDecimal payFlowAmount;
    /**
     * 交易流程状态，CREATED：已创建，ACCEPT：已受理，SUCCESS：已完成
     */
    @ApiModelProperty(name = "payFlowStatus",value = "交易流程状态，CREATED：已创建，ACCEPT：已受理，SUCCESS：已完成" )
    private String payFlowStatus;
    /**
     * 交易流水关联内部流水id
     */
    @ApiModelProperty(name = "payFlowLinkId",value = "交易流水关联内部流水id" )
    private String payFlowLinkId;
    /**
     * 交易流水关联内部流水号
     */
    @ApiModelProperty(name = "payFlowLinkNo",value = "交易流水关联内部流水号" )
    private String payFlowLinkNo;
    /**
     * 交易流水关联外部流水号
     */
    @ApiModelProperty(name = "payFlowLinkOutNo",value = "交易流水关联外部流水号" )
    private String payFlowLinkOutNo;

    /**
     * 设置 
     */
    public void setId(Long id) {
    // Setters assign directly, with no validation and no copying. String, Long and BigDecimal are
    // immutable, so sharing the caller's reference exposes no mutable state.
    this.id = id;
    }

    /**
     * 获取 
     */
    public Long getId() {
    return this.id;
    }
    /**
     * 设置 关联支付项业务类型，SALEORDER：销售订单
     */
    public void setBizOrderType(String bizOrderType) {
    this.bizOrderType = bizOrderType;
    }

    /**
     * 获取 关联支付项业务类型，SALEORDER：销售订单
     */
    public String getBizOrderType() {
    return this.bizOrderType;
    }
    /**
     * 设置 关联支付项业务单号
     */
    public void setBizOrderNo(String bizOrderNo) {
    this.bizOrderNo = bizOrderNo;
    }

    /**
     * 获取 关联支付项业务单号
     */
    public String getBizOrderNo() {
    return this.bizOrderNo;
    }
    /**
     * 设置 支付项id
     */
    public void setPayItemId(Long payItemId) {
    this.payItemId = payItemId;
    }

    /**
     * 获取 支付项id
     */
    public Long getPayItemId() {
    return this.payItemId;
    }
    /**
     * 设置 支付项名称
     */
    public void setPayItemName(String payItemName) {
    this.payItemName = payItemName;
    }

    /**
     * 获取 支付项名称
     */
    public String getPayItemName() {
    return this.payItemName;
    }
    /**
     * 设置 支付项类型，SUPPLYPRICEPAY：商品供货费用
     */
    public void setPayItemType(String payItemType) {
    this.payItemType = payItemType;
    }

    /**
     * 获取 支付项类型，SUPPLYPRICEPAY：商品供货费用
     */
    public String getPayItemType() {
    return this.payItemType;
    }
    /**
     * 设置 交易流程类型，PAY：支付项支付，REFUND：支付项退款
     */
    public void setPayFlowType(String payFlowType) {
    // Any string is stored here, including null; nothing limits it to PAY or REFUND.
    this.payFlowType = payFlowType;
    }

    /**
     * 获取 交易流程类型，PAY：支付项支付，REFUND：支付项退款
     */
    public String getPayFlowType() {
    return this.payFlowType;
    }
    /**
     * 设置 交易流水号
     */
    public void setPayFlowNo(String payFlowNo) {
    this.payFlowNo = payFlowNo;
    }

    /**
     * 获取 交易流水号
     */
    public String getPayFlowNo() {
    return this.payFlowNo;
    }
    /**
     * 设置 交易金额
     */
    public void setPayFlowAmount(java.math.BigDecimal payFlowAmount) {
    // Stores the amount as given, with its scale kept as is. No sign check is made, so a negative
    // or zero amount is accepted for both pay and refund flows.
    this.payFlowAmount = payFlowAmount;
    }

    /**
     * 获取 交易金额
     */
    public java.math.BigDecimal getPayFlowAmount() {
    return this.payFlowAmount;
    }
    /**
     * 设置 交易流程状态，CREATED：已创建，ACCEPT：已受理，SUCCESS：已完成
     */
    public void setPayFlowStatus(String payFlowStatus) {
    // Accepts any string. Nothing here limits it to CREATED, ACCEPT or SUCCESS, or enforces an
    // order of transitions between them.
    this.payFlowStatus = payFlowStatus;
    }

    /**
     * 获取 交易流程状态，CREATED：已创建，ACCEPT：已受理，SUCCESS：已完成
     */
    public String getPayFlowStatus() {
    return this.payFlowStatus;
    }
    /**
     * 设置 交易流水关联内部流水id
     */
    public void setPayFlowLinkId(String payFlowLinkId) {
    // Held as a String, unlike the Long id and payItemId fields, so any comparison with numeric
    // identifiers needs an explicit conversion.
    this.payFlowLinkId = payFlowLinkId;
    }

    /**
     * 获取 交易流水关联内部流水id
     */
    public String getPayFlowLinkId() {
    return this.payFlowLinkId;
    }
    /**
     * 设置 交易流水关联内部流水号
     */
    public void setPayFlowLinkNo(String payFlowLinkNo) {
    this.payFlowLinkNo = payFlowLinkNo;
    }

    /**
     * 获取 交易流水关联内部流水号
     */
    public String getPayFlowLinkNo() {
    return this.payFlowLinkNo;
    }
    /**
     * 设置 交易流水关联外部流水号
     */
    public void setPayFlowLinkOutNo(String payFlowLinkOutNo) {
    // The external flow number is kept separately from the internal payFlowLinkNo. The two are
    // independent fields, and either may be set without the other.
    this.payFlowLinkOutNo = payFlowLinkOutNo;
    }

    /**
     * 获取 交易流水关联外部流水号
     */
    public String getPayFlowLinkOutNo() {
    return this.payFlowLinkOutNo;
    }

}
