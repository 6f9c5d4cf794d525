/*
 * Holds one row of tr_pay_record, a payment record carrying trade, order and pay numbers, as a
 * mutable bean whose fields are bound to columns by @Column. Money values are BigDecimal, points
 * are Integer, times are java.util.Date, and status-like values are plain strings. Nothing in this
 * class checks that a status or method code is one of the values listed in the field comments.
 * Accessors only read or write their field, so any rule linking fields has to be kept by the code
 * that fills the entity.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>支付记录</p>
 */
@Table(name = "tr_pay_record")
public class StdPayRecordEo extends CubeBaseEo {

    /**
     * Bound to flow_def_id as a boxed Long, so an unset value stays null rather than 0.
     */
    @Column(name = "flow_def_id")
    private Long flowDefId;

    /** 交易流水号(支付) */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 订单流水号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 支付流水号 */
    @LogicColumn
    @Column(name = "pay_no")
    private String payNo;

    /** 父支付流水号 */
    @Column(name = "parent_pay_no")
    private String parentPayNo;

    /** 是否代付0 否 1 是 默认是 0 不用tr_order.user_id 和 tr_pay.user_id是为了兼容可以自己给自己代付 */
    @Column(name = "is_agent")
    private Integer isAgent;

    /** 支付方式,mix表示多种支付方式混合,需要关联子订单查询 */
    @Column(name = "pay_method")
    private String payMethod;

    /** 支付金额, 如果是积分支付,则为扣除的积分 */
    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /** 支付积分 */
    @Column(name = "integral")
    private Integer integral;

    /** 退款金额 */
    @Column(name = "refund_amount")
    private BigDecimal refundAmount;

    /** 用户来源系统 */
    @Column(name = "user_src")
    private String userSrc;

    /** 付款用户ID 跟用户来源系统联合作为业务主键 */
    @Column(name = "user_id")
    private String userId;

    /** 商户ID */
    @Column(name = "seller_id")
    private String sellerId;

    /** 状态 INIT: 初始化 SETTED: 已选择支付方式 ACCEPTED: 支付渠道已受理 SUCC: 支付成功 FAIL: 支付失败 */
    @Column(name = "pay_status")
    private String payStatus;

    /** 支付发起时间 */
    @Column(name = "pay_start_time")
    private Date payStartTime;

    /** 支付渠道受理时间 */
    @Column(name = "pay_accept_time")
    private Date payAcceptTime;

    /** 支付完成时间 */
    @Column(name = "pay_finish_time")
    private Date payFinishTime;

    /** 取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消 */
    @Column(name = "cancel_type")
    private String cancelType;

    /** 取消完成的时间 */
    @Column(name = "cancel_time")
    private Date cancelTime;

    /**
     * Free text kept in cancel_desc. No accessor ties it to cancelType or cancelTime, so a
     * cancellation may be stored without it.
     */
    @Column(name = "cancel_desc")
    private String cancelDesc;

    /** 支付系统流水号 */
    @Column(name = "extl_pay_serial")
    private String extlPaySerial;

    /** 支付系统来源 */
    @Column(name = "extl_pay_src")
    private String extlPaySrc;

    /** 支付系统账户 */
    @Column(name = "extl_pay_account")
    private String extlPayAccount;

    /** 会员Id */
    @Column(name = "member_id")
    private Long memberId;

    /** 卡号 */
    @Column(name = "card_no")
    private String cardNo;

    /** 行号 */
    @Column(name = "line_num")
    private String lineNum;

    /** 门店代码 */
    @Column(name = "shop_code")
    private String shopCode;

    /** 付款日期 */
    @Column(name = "pay_time")
    private Date payTime;

    /** 确认时间 */
    @Column(name = "confirm_time")
    private Date confirmTime;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    /** 收款账户 */
    @Column(name = "account")
    private String account;

    /** 储值付款金额 */
    @Column(name = "store_amount")
    private BigDecimal storeAmount;

    /** 信用付款金额 */
    @Column(name = "credit_amount")
    private BigDecimal creditAmount;

    /** 终端来源类型: APP: app端 PC: PC端 */
    @Column(name = "device_type")
    private String deviceType;

    /** 审核状态（通过、不通过、待审核） */
    @Column(name = "audit_status")
    private String auditStatus;

    public Long getFlowDefId() {
        return flowDefId;
    }

    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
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

    public String getParentPayNo() {
        return parentPayNo;
    }

    public void setParentPayNo(String parentPayNo) {
        this.parentPayNo = parentPayNo;
    }

    public Integer getIsAgent() {
        return isAgent;
    }

    /**
     * isAgent is stored as given. The field comment describes 0 and 1 with 0 as the default, but
     * the field has no initializer, so a fresh instance holds null until something sets it.
     */
    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Returns the same BigDecimal the setter received, scale included. 10.0 and 10.00 are unequal
     * under equals but equal under compareTo, so compare amounts with compareTo.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getIntegral() {
        return integral;
    }

    /**
     * integral is a boxed Integer and is null when unset. Compare it with equals, since == on
     * Integer is reliable only from -128 to 127.
     */
    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    /**
     * refundAmount is not checked against payAmount. A refund larger than the payment, or a
     * negative one, is stored as given.
     */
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

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * payStatus takes any string. The states listed on the field are not enforced, so a misspelt
     * value is persisted as is.
     */
    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing the returned object also changes
     * this record's start time. Every Date getter in this class behaves the same way.
     */
    public Date getPayStartTime() {
        return payStartTime;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that object show up
     * in this record.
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

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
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

    public String getExtlPayAccount() {
        return extlPayAccount;
    }

    public void setExtlPayAccount(String extlPayAccount) {
        this.extlPayAccount = extlPayAccount;
    }

    /**
     * Unlike userId, which is a String, memberId is a boxed Long, and nothing here links the two.
     */
    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getLineNum() {
        return lineNum;
    }

    public void setLineNum(String lineNum) {
        this.lineNum = lineNum;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Date confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public BigDecimal getStoreAmount() {
        return storeAmount;
    }

    /**
     * storeAmount and creditAmount are kept apart from payAmount, and nothing makes them add up to
     * it. For example, payAmount 100, storeAmount 60 and creditAmount 30 are all stored unchanged.
     */
    public void setStoreAmount(BigDecimal storeAmount) {
        this.storeAmount = storeAmount;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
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
}
