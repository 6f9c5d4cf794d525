/*
 * Carries one payment record as a plain data holder. A full-argument constructor or the individual
 * setters fill its private fields, and the getters hand them back unchanged. No method validates,
 * converts or cross-checks a value, so any status string, amount or date the caller supplies is
 * stored as given, including null. Extra fields beyond the declared ones travel through the
 * CanExtensionDto base class, typed by PayRecordDtoExtension, which the constructors here leave
 * untouched. The Swagger annotations only describe each property for API documentation and take no
 * part in the logic.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 支付记录表
 * </p>
 */
@ApiModel(value = "PayRecordDto", description = "传输对象")
public class PayRecordDto extends CanExtensionDto<PayRecordDtoExtension> {

    /**
     * Assigns all 35 declared fields by position, in the same order as the field declarations.
     * Many neighbouring parameters share a type: tradeNo, orderNo, payNo and parentPayNo are all
     * String, and payStartTime, payAcceptTime and payFinishTime are all Date. Swapping two of them
     * still compiles and silently stores values in the wrong fields. When adding a field, extend
     * the parameter list and the assignments together, and keep every existing caller's argument
     * order in step.
     */
    public PayRecordDto(Long flowDefId, String tradeNo, String orderNo, String payNo, String parentPayNo, Integer isAgent, String payMethod, BigDecimal payAmount, Integer integral, BigDecimal refundAmount, String userSrc, String userId, String sellerId, String payStatus, Date payStartTime, Date payAcceptTime, Date payFinishTime, String cancelType, Date cancelTime, String cancelDesc, String extlPaySerial, String extlPaySrc, String extlPayAccount, Long memberId, String cardNo, String lineNum, String shopCode, Date payTime, Date confirmTime, String remark, String account, BigDecimal storeAmount, BigDecimal creditAmount, String deviceType,String auditStatus) {
        this.flowDefId = flowDefId;
        this.tradeNo = tradeNo;
        this.orderNo = orderNo;
        this.payNo = payNo;
        this.parentPayNo = parentPayNo;
        this.isAgent = isAgent;
        this.payMethod = payMethod;
        this.payAmount = payAmount;
        this.integral = integral;
        this.refundAmount = refundAmount;
        this.userSrc = userSrc;
        this.userId = userId;
        this.sellerId = sellerId;
        this.payStatus = payStatus;
        this.payStartTime = payStartTime;
        this.payAcceptTime = payAcceptTime;
        this.payFinishTime = payFinishTime;
        this.cancelType = cancelType;
        this.cancelTime = cancelTime;
        this.cancelDesc = cancelDesc;
        this.extlPaySerial = extlPaySerial;
        this.extlPaySrc = extlPaySrc;
        this.extlPayAccount = extlPayAccount;
        this.memberId = memberId;
        this.cardNo = cardNo;
        this.lineNum = lineNum;
        this.shopCode = shopCode;
        this.payTime = payTime;
        this.confirmTime = confirmTime;
        this.remark = remark;
        this.account = account;
        this.storeAmount = storeAmount;
        this.creditAmount = creditAmount;
        this.deviceType = deviceType;
        this.auditStatus = auditStatus;
    }

    /**
     * Leaves every field null, so each getter returns null until a setter runs. Code that unboxes
     * getIsAgent or getIntegral into an int, or calls a method on an amount, must handle that case
     * first.
     */
    public PayRecordDto() {
    }

    @ApiModelProperty(name = "flowDefId", value = "")
    private Long flowDefId;
    @ApiModelProperty(name = "tradeNo", value = "交易流水号(支付)")
    private String tradeNo;
    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;
    @ApiModelProperty(name = "payNo", value = "支付流水号")
    private String payNo;
    @ApiModelProperty(name = "parentPayNo", value = "父支付流水号")
    private String parentPayNo;
    /**
     * Held as a boxed Integer, so it has three states: 0, 1, and null when never set. Comparing it
     * with == against another Integer compares references, so use equals, or intValue after a null
     * check.
     */
    @ApiModelProperty(name = "isAgent", value = "是否代付0 否 1 是 默认是 0 不用tr_order.user_id 和 tr_pay.user_id是为了兼容可以自己给自己代付")
    private Integer isAgent;
    @ApiModelProperty(name = "payMethod", value = "支付方式,mix表示多种支付方式混合,需要关联子订单查询")
    private String payMethod;
    /**
     * BigDecimal.equals also compares scale, so new BigDecimal("10.0") and new BigDecimal("10.00")
     * are not equal even though compareTo returns 0. Compare amounts with compareTo.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额, 如果是积分支付,则为扣除的积分")
    private BigDecimal payAmount;
    /**
     * Kept independently of payAmount; nothing in this class keeps the two consistent when a
     * payment uses points.
     */
    @ApiModelProperty(name = "integral", value = "支付积分")
    private Integer integral;
    /**
     * Stored without any check against payAmount, so a refund larger than the payment, or a
     * negative one, is accepted as given.
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;
    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;
    @ApiModelProperty(name = "userId", value = "付款用户ID 跟用户来源系统联合作为业务主键")
    private String userId;
    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;
    /**
     * A free String, so the states named in the annotation are not enforced. A value such as
     * "SUCCESS" instead of "SUCC" is stored without error and will not match code that compares
     * against the listed names.
     */
    @ApiModelProperty(name = "payStatus", value = "状态 INIT: 初始化 SETTED: 已选择支付方式 ACCEPTED: 支付渠道已受理 SUCC: 支付成功 FAIL: 支付失败")
    private String payStatus;
    /**
     * The Date fields are stored as the very object the caller passed. Changing that Date
     * afterwards through the caller's reference also changes what this record reports.
     */
    @ApiModelProperty(name = "payStartTime", value = "支付发起时间")
    private Date payStartTime;
    @ApiModelProperty(name = "payAcceptTime", value = "支付渠道受理时间")
    private Date payAcceptTime;
    @ApiModelProperty(name = "payFinishTime", value = "支付完成时间")
    private Date payFinishTime;
    /**
     * Held as a String, so if the not-cancelled marker is stored as the annotation describes, it
     * is the text "0" and must be compared as a string, not as the number 0.
     */
    @ApiModelProperty(name = "cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    private String cancelType;
    @ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
    private Date cancelTime;
    @ApiModelProperty(name = "cancelDesc", value = "")
    private String cancelDesc;
    @ApiModelProperty(name = "extlPaySerial", value = "支付系统流水号")
    private String extlPaySerial;
    @ApiModelProperty(name = "extlPaySrc", value = "支付系统来源")
    private String extlPaySrc;
    @ApiModelProperty(name = "extlPayAccount", value = "支付系统账户")
    private String extlPayAccount;
    /**
     * A Long, while userId is a String; the class does not link or cross-check the two
     * identifiers.
     */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;
    @ApiModelProperty(name = "cardNo", value = "卡号")
    private String cardNo;
    @ApiModelProperty(name = "lineNum", value = "行号")
    private String lineNum;
    @ApiModelProperty(name = "shopCode", value = "门店代码")
    private String shopCode;
    @ApiModelProperty(name = "payTime", value = "付款日期")
    private Date payTime;
    @ApiModelProperty(name = "confirmTime", value = "确认时间")
    private Date confirmTime;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    @ApiModelProperty(name = "account", value = "收款账户")
    private String account;
    /**
     * storeAmount and creditAmount are separate amounts with no rule tying them to payAmount. For
     * example, a payAmount of 100 with storeAmount 30 and creditAmount 90 is stored exactly as
     * supplied.
     */
    @ApiModelProperty(name = "storeAmount", value = "储值付款金额")
    private BigDecimal storeAmount;
    @ApiModelProperty(name = "creditAmount", value = "信用付款金额")
    private BigDecimal creditAmount;
    /**
     * Like payStatus, a free String; the APP and PC values are only described, not enforced.
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端")
    private String deviceType;
    @ApiModelProperty(name = "auditStatus", value = "审核状态（通过、不通过、待审核）")
    private String auditStatus;

    /**
     * Each setter simply replaces one field, with no validation or side effect. Passing null
     * clears the field, and when a field is set twice, or set after the constructor, the last call
     * wins.
     */
    public void setFlowDefId(final Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayNo(final String payNo) {
        this.payNo = payNo;
    }

    public void setParentPayNo(final String parentPayNo) {
        this.parentPayNo = parentPayNo;
    }

    public void setIsAgent(final Integer isAgent) {
        this.isAgent = isAgent;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setIntegral(final Integer integral) {
        this.integral = integral;
    }

    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setUserSrc(final String userSrc) {
        this.userSrc = userSrc;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setSellerId(final String sellerId) {
        this.sellerId = sellerId;
    }

    public void setPayStatus(final String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStartTime(final Date payStartTime) {
        this.payStartTime = payStartTime;
    }

    public void setPayAcceptTime(final Date payAcceptTime) {
        this.payAcceptTime = payAcceptTime;
    }

    public void setPayFinishTime(final Date payFinishTime) {
        this.payFinishTime = payFinishTime;
    }

    public void setCancelType(final String cancelType) {
        this.cancelType = cancelType;
    }

    public void setCancelTime(final Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelDesc(final String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public void setExtlPaySerial(final String extlPaySerial) {
        this.extlPaySerial = extlPaySerial;
    }

    public void setExtlPaySrc(final String extlPaySrc) {
        this.extlPaySrc = extlPaySrc;
    }

    public void setExtlPayAccount(final String extlPayAccount) {
        this.extlPayAccount = extlPayAccount;
    }

    public void setMemberId(final Long memberId) {
        this.memberId = memberId;
    }

    public void setCardNo(final String cardNo) {
        this.cardNo = cardNo;
    }

    public void setLineNum(final String lineNum) {
        this.lineNum = lineNum;
    }

    public void setShopCode(final String shopCode) {
        this.shopCode = shopCode;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setConfirmTime(final Date confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setAccount(final String account) {
        this.account = account;
    }

    public void setStoreAmount(final BigDecimal storeAmount) {
        this.storeAmount = storeAmount;
    }

    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAuditStatus(final String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Each getter returns the field as stored, which is null if neither the constructor nor a
     * setter supplied it. For a mutable value such as Date, the returned object is the stored one
     * rather than a copy, so changes made through it show up in this record.
     */
    public Long getFlowDefId() {
        return flowDefId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getParentPayNo() {
        return parentPayNo;
    }

    public Integer getIsAgent() {
        return isAgent;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public Integer getIntegral() {
        return integral;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public String getUserId() {
        return userId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public Date getPayStartTime() {
        return payStartTime;
    }

    public Date getPayAcceptTime() {
        return payAcceptTime;
    }

    public Date getPayFinishTime() {
        return payFinishTime;
    }

    public String getCancelType() {
        return cancelType;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public String getExtlPaySerial() {
        return extlPaySerial;
    }

    public String getExtlPaySrc() {
        return extlPaySrc;
    }

    public String getExtlPayAccount() {
        return extlPayAccount;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getLineNum() {
        return lineNum;
    }

    public String getShopCode() {
        return shopCode;
    }

    public Date getPayTime() {
        return payTime;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getAccount() {
        return account;
    }

    public BigDecimal getStoreAmount() {
        return storeAmount;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }
}
