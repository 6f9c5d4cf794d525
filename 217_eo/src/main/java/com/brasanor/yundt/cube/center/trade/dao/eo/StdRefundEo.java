/*
 * Maps one row of tr_refund, a refund order, onto a plain bean. Every field carries an @Column
 * naming its column and is reached only through its own getter and setter, which pass the
 * reference in or out with no validation or conversion. Status, type and flag codes are kept as
 * Strings, amounts as BigDecimal, times as java.util.Date, and the flow and shop ids as Long. The
 * fields declare no initial values, so each may be null. Nothing here links the amount fields or
 * the status fields, so callers must keep them consistent.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>退款单</p>
 */
@Table(name = "tr_refund")
public class StdRefundEo extends CubeBaseEo {

    /** 流程方案id */
    @Column(name = "flow_def_id")
    private Long flowDefId;

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 退款流水号 退款单号 */
    @Column(name = "refund_no")
    private String refundNo;

    /** 外部交易系统 */
    @Column(name = "extl_return_src")
    private String extlReturnSrc;

    /** 外部退款单号 */
    @Column(name = "extl_refund_serail")
    private String extlRefundSerail;

    /** 退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款 */
    @Column(name = "refund_type")
    private String refundType;

    /** 支付方式 */
    @Column(name = "pay_method")
    private String payMethod;

    /** 申请状态 1处理中，2审核，3付款，0关闭 */
    @Column(name = "refund_status")
    private String refundStatus;

    /** 退款单业务状态 */
    @Column(name = "biz_status")
    private String bizStatus;

    /** 退款原因 */
    @Column(name = "refund_reason")
    private String refundReason;

    /** 退款说明 */
    @Column(name = "refund_desc")
    private String refundDesc;

    /** 退款付款方式 1.线上支付 2线下支付 */
    @Column(name = "refund_payment_type")
    private String refundPaymentType;

    /** 退款总金额 退款商品金额 */
    @Column(name = "refund_total_amount")
    private BigDecimal refundTotalAmount;

    /** 商品退款金额 退款实际金额 */
    @Column(name = "refund_item_amount")
    private BigDecimal refundItemAmount;

    /** 物流退款费用 退货物流费用 */
    @Column(name = "refund_freight_amount")
    private BigDecimal refundFreightAmount;

    /** 取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消 */
    @Column(name = "cancel_type")
    private String cancelType;

    /** 商户ID */
    @Column(name = "seller_id")
    private String sellerId;

    /** 退款完成的时间 */
    @Column(name = "refund_time")
    private Date refundTime;

    /** 取消完成的时间 */
    @Column(name = "cancel_time")
    private Date cancelTime;

    /**
     * Bound to cancel_desc as free text; this class enforces no value set or length for it.
     */
    @Column(name = "cancel_desc")
    private String cancelDesc;

    /**
     * Shares the column name pay_no with the refund detail and refund item entities. Matching
     * values across them uses String equals, which is case-sensitive.
     */
    @Column(name = "pay_no")
    private String payNo;

    /**
     * Held as BigDecimal with no scale imposed here, so its scale is whatever the caller or the
     * loaded column supplies.
     */
    @Column(name = "discount_refund_amount")
    private BigDecimal discountRefundAmount;

    /** 退款单号 */
    @Column(name = "return_no")
    private String returnNo;

    /** 退款执行人 */
    @Column(name = "refund_person")
    private String refundPerson;

    /** 退款执行人 */
    @Column(name = "remark")
    private String remark;

    /** 店铺ID */
    @Column(name = "shop_id")
    private Long shopId;

    /**
     * flowDefId is a Long, so unboxing a null result into a long throws NullPointerException.
     */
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

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getExtlReturnSrc() {
        return extlReturnSrc;
    }

    public void setExtlReturnSrc(String extlReturnSrc) {
        this.extlReturnSrc = extlReturnSrc;
    }

    public String getExtlRefundSerail() {
        return extlRefundSerail;
    }

    public void setExtlRefundSerail(String extlRefundSerail) {
        this.extlRefundSerail = extlRefundSerail;
    }

    /**
     * Compared as text, and String.equals is case-sensitive, so refund_only would not match
     * REFUND_ONLY.
     */
    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * The code is a String, so test it with equals on the text, for example
     * "0".equals(getRefundStatus()). An Integer 0 never equals the String "0", and the getter
     * returns null when the field is unset.
     */
    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public String getRefundPaymentType() {
        return refundPaymentType;
    }

    public void setRefundPaymentType(String refundPaymentType) {
        this.refundPaymentType = refundPaymentType;
    }

    /**
     * refundTotalAmount, refundItemAmount and refundFreightAmount are stored independently. No
     * getter here derives one from the others, so the caller must compute any total and keep it in
     * step.
     */
    public BigDecimal getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public void setRefundTotalAmount(BigDecimal refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public BigDecimal getRefundItemAmount() {
        return refundItemAmount;
    }

    public void setRefundItemAmount(BigDecimal refundItemAmount) {
        this.refundItemAmount = refundItemAmount;
    }

    public BigDecimal getRefundFreightAmount() {
        return refundFreightAmount;
    }

    public void setRefundFreightAmount(BigDecimal refundFreightAmount) {
        this.refundFreightAmount = refundFreightAmount;
    }

    /**
     * Returns the code text. An unset field is null, which differs from "0", so
     * "0".equals(getCancelType()) is false when nothing was set.
     */
    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * Returns the held Date object itself, not a copy, so calling setTime on the result also
     * changes this entity's refundTime.
     */
    public Date getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(Date refundTime) {
        this.refundTime = refundTime;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    /**
     * Keeps the passed Date reference, so later changes the caller makes to that object show
     * through getCancelTime.
     */
    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public BigDecimal getDiscountRefundAmount() {
        return discountRefundAmount;
    }

    public void setDiscountRefundAmount(BigDecimal discountRefundAmount) {
        this.discountRefundAmount = discountRefundAmount;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getRefundPerson() {
        return refundPerson;
    }

    public void setRefundPerson(String refundPerson) {
        this.refundPerson = refundPerson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * shopId is a Long here but a String on the refund item and return entities, so copying
     * between them needs an explicit conversion. Long.valueOf throws NumberFormatException for
     * non-numeric text.
     */
    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
