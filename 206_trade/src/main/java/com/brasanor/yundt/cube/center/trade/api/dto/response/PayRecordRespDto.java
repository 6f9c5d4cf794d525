/*
 * Holds one payment order as the trade API returns it, built on BaseRespDto. Each field is a
 * private value with a plain getter and setter pair, and nothing computes, checks or defaults, so
 * every field reads back what was last set and is null before that. Order and payment identifiers,
 * method, amounts, status, several timestamps and external payment details sit side by side. Per
 * its annotation, a payMethod of mix means the detail lives in sub-orders, which this class does
 * not hold.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

@ApiModel(value = "PayRecordRespDto", description = "支付订单")
public class PayRecordRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "tradeNo", value = "null")
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "payNo", value = "用于跟支付中心后或外部系统对接")
    private String payNo;

    @ApiModelProperty(name = "payMethod", value = "支付方式,mix表示多种支付方式混合,需要关联子订单查询")
    private String payMethod;

    /**
     * The unit depends on payMethod: money for most methods, deducted points for points payment.
     * Summing payAmount across records therefore mixes units unless the records are first grouped
     * by payMethod.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额,如果是积分支付,则为扣除的积分")
    private BigDecimal payAmount;

    /**
     * Held apart from payAmount; nothing here caps the refund at the paid amount or keeps the two
     * in step.
     */
    @ApiModelProperty(name = "refundAmount", value = "null")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "userSrc", value = "null")
    private String userSrc;

    /**
     * Not unique on its own: match a user by userSrc and userId together.
     */
    @ApiModelProperty(name = "userId", value = "跟用户来源系统联合作为业务主键")
    private String userId;

    @ApiModelProperty(name = "payStatus", value = "null")
    private String payStatus;

    /**
     * The four payment times are separate Date fields with no ordering check among start, accept,
     * finish and business end.
     */
    @ApiModelProperty(name = "payStartTime", value = "null")
    private Date payStartTime;

    @ApiModelProperty(name = "payAcceptTime", value = "null")
    private Date payAcceptTime;

    @ApiModelProperty(name = "payFinishTime", value = "null")
    private Date payFinishTime;

    @ApiModelProperty(name = "bizEndTime", value = "null")
    private Date bizEndTime;

    @ApiModelProperty(name = "extlPayAccount", value = "支付系统账户")
    private String extlPayAccount;

    /**
     * The default of 0 applies only at the sender, as the annotation says; this class keeps null
     * when the value is not set. Unboxing a null Integer to int throws NullPointerException, so
     * check it before comparing with 0 or 1.
     */
    @ApiModelProperty(name = "isAgent", value = "代付标识：0 否 1 是 不传默认是 0 ")
    private Integer isAgent;

    @ApiModelProperty(name = "extlPaySerial", value = "支付系统流水号")
    private String extlPaySerial;

    @ApiModelProperty(name = "extlPaySrc", value = "支付系统来源")
    private String extlPaySrc;

    /**
     * Kept separately from payNo; no code here links the two numbers or checks that the parent
     * exists.
     */
    @ApiModelProperty(name = "parentPayNo", value = "支付流水号")
    private String parentPayNo;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端")
    private String deviceType;

    /**
     * A free-form string; nothing restricts it to pass, reject or wait, and letter case is kept as
     * given.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态,pass:通过、reject:未通过、wait:待审核")
    private String auditStatus;

    /**
     * No map is created by default, so this is null until a map is set.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getParentPayNo() {
        return parentPayNo;
    }

    public void setParentPayNo(String parentPayNo) {
        this.parentPayNo = parentPayNo;
    }

    public Integer getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public String getExtlPayAccount() {
        return extlPayAccount;
    }

    public void setExtlPayAccount(String extlPayAccount) {
        this.extlPayAccount = extlPayAccount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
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

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public Date getPayStartTime() {
        return payStartTime;
    }

    /**
     * Keeps the caller's Date object; Date is mutable, so changing that object afterwards also
     * changes this record.
     */
    public void setPayStartTime(Date payStartTime) {
        this.payStartTime = payStartTime;
    }

    public Date getPayAcceptTime() {
        return payAcceptTime;
    }

    public void setPayAcceptTime(Date payAcceptTime) {
        this.payAcceptTime = payAcceptTime;
    }

    public Date getPayFinishTime() {
        return payFinishTime;
    }

    public void setPayFinishTime(Date payFinishTime) {
        this.payFinishTime = payFinishTime;
    }

    public Date getBizEndTime() {
        return bizEndTime;
    }

    public void setBizEndTime(Date bizEndTime) {
        this.bizEndTime = bizEndTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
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

    /**
     * Returns the stored map itself, so edits made through the returned map change this record.
     */
    public Map<String, Object> getExtFields() {
        return extFields;
    }

    /**
     * Stores the caller's map reference without copying it; later changes through either reference
     * are seen by both.
     */
    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
