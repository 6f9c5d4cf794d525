/*
 * Plain mutable request bean describing one WeChat payment record: order and payment numbers,
 * method, amounts, status strings, timestamps and external payment-system references, plus the
 * payer's openId and userId. It has no logic of its own: every getter returns its field and every
 * setter overwrites it, with no validation, defaulting or cross-field checks. Callers fill
 * whichever fields the payment step needs and read the rest back unchanged.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Swagger model name is fixed here, so renaming the class does not change the documented
 * schema name.
 */
@ApiModel(value = "WeChatPayReqDto", description = "微信支付Dto")
public class WeChatPayReqDto {
    private String openId;


    /**
     * Kept as a String, not a Long like id, and also has no Swagger annotation.
     */
    private String userId;

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;
    /**
     * Stored as given; nothing here ties it to orderNo or payNo.
     */
    @ApiModelProperty(name = "tradeNo", value = "null")
    private String tradeNo;
    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;
    /**
     * 用于跟支付中心后或外部系统对接
     */
    @ApiModelProperty(name = "payNo", value = "用于跟支付中心后或外部系统对接")
    private String payNo;
    /**
     * 支付方式,mix表示多种支付方式混合,需要关联子订单查询
     */
    @ApiModelProperty(name = "payMethod", value = "支付方式,mix表示多种支付方式混合,需要关联子订单查询")
    private String payMethod;
    /**
     * 支付金额,如果是积分支付,则为扣除的积分
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额,如果是积分支付,则为扣除的积分")
    private java.math.BigDecimal payAmount;
    /**
     * Nothing here checks it against payAmount, so a refund larger than the payment is not
     * rejected.
     */
    @ApiModelProperty(name = "refundAmount", value = "null")
    private java.math.BigDecimal refundAmount;
    @ApiModelProperty(name = "userSrc", value = "null")
    private String userSrc;
    /**
     * Free-form String; no set of allowed status values is defined in this class.
     */
    @ApiModelProperty(name = "payStatus", value = "null")
    private String payStatus;
    /**
     * The four timestamps from here down are independent Date fields; no ordering between start,
     * accept, finish and business end is enforced.
     */
    @ApiModelProperty(name = "payStartTime", value = "null")
    private java.util.Date payStartTime;
    @ApiModelProperty(name = "payAcceptTime", value = "null")
    private java.util.Date payAcceptTime;
    @ApiModelProperty(name = "payFinishTime", value = "null")
    private java.util.Date payFinishTime;
    @ApiModelProperty(name = "bizEndTime", value = "null")
    private java.util.Date bizEndTime;
    /**
     * 支付系统账户
     */
    @ApiModelProperty(name = "extlPayAccount", value = "支付系统账户")
    private String extlPayAccount;
    /**
     * 代付标识：0 否 1 是 不传默认是 0
     */
    @ApiModelProperty(name = "isAgent", value = "代付标识：0 否 1 是 不传默认是 0 ")
    private Integer isAgent;
    /**
     * 支付系统流水号
     */
    @ApiModelProperty(name = "extlPaySerial", value = "支付系统流水号")
    private String extlPaySerial;
    /**
     * 支付系统来源
     */
    @ApiModelProperty(name = "extlPaySrc", value = "支付系统来源")
    private String extlPaySrc;
    /**
     * 支付流水号
     */
    @ApiModelProperty(name = "parentPayNo", value = "支付流水号")
    private String parentPayNo;
    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private java.util.Date createTime;
    /**
     * 终端来源类型: APP: app端 PC: PC端
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端")
    private String deviceType;
    /**
     * 审核状态,pass:通过、reject:未通过、wait:待审核
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态,pass:通过、reject:未通过、wait:待审核")
    private String auditStatus;

    /**
     * The accessors store and return references as passed. Date objects are mutable and shared
     * with the caller, so changing a Date after setting it also changes the value held here.
     * BigDecimal values are immutable, so sharing them is harmless.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public java.math.BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(java.math.BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public java.math.BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(java.math.BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public java.util.Date getPayStartTime() {
        return payStartTime;
    }

    public void setPayStartTime(java.util.Date payStartTime) {
        this.payStartTime = payStartTime;
    }

    public java.util.Date getPayAcceptTime() {
        return payAcceptTime;
    }

    public void setPayAcceptTime(java.util.Date payAcceptTime) {
        this.payAcceptTime = payAcceptTime;
    }

    public java.util.Date getPayFinishTime() {
        return payFinishTime;
    }

    public void setPayFinishTime(java.util.Date payFinishTime) {
        this.payFinishTime = payFinishTime;
    }

    public java.util.Date getBizEndTime() {
        return bizEndTime;
    }

    public void setBizEndTime(java.util.Date bizEndTime) {
        this.bizEndTime = bizEndTime;
    }

    public String getExtlPayAccount() {
        return extlPayAccount;
    }

    public void setExtlPayAccount(String extlPayAccount) {
        this.extlPayAccount = extlPayAccount;
    }

    public Integer getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public String getExtlPaySerial() {
        return extlPaySerial;
    }

    public void setExtlPaySerial(String extlPaySerial) {
        this.extlPaySerial = extlPaySerial;
    }

    public String getExtlPaySrc() {
        return extlPaySrc;
    }

    public void setExtlPaySrc(String extlPaySrc) {
        this.extlPaySrc = extlPaySrc;
    }

    public String getParentPayNo() {
        return parentPayNo;
    }

    public void setParentPayNo(String parentPayNo) {
        this.parentPayNo = parentPayNo;
    }

    public java.util.Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
