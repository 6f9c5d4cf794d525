/*
 * Holds one row of table tr_refund_detail as a plain mutable bean. Each private field is bound by
 * @Column to the column of the same snake_case name, and its getter and setter read or replace it
 * with no checks. The fields declare no initial values, so each starts as null until it is set or
 * loaded. No method depends on another, and calls need no particular order.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>退款明细</p>
 */
@Table(name = "tr_refund_detail")
public class StdRefundDetailEo extends CubeBaseEo {

    /** 退款流水号 */
    @Column(name = "refund_no")
    private String refundNo;

    /** 支付流水号 用于跟支付中心后或外部系统对接 */
    @Column(name = "pay_no")
    private String payNo;

    /** 退款金额 */
    @Column(name = "refund_amount")
    private BigDecimal refundAmount;

    /** 支付方式 */
    @Column(name = "pay_method")
    private String payMethod;

    /** 支付金额 */
    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /** 已退款金额 */
    @Column(name = "refunded_amount")
    private BigDecimal refundedAmount;

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    /**
     * Returns the stored BigDecimal as it is. Compare amounts with compareTo, because equals also
     * weighs scale: 5.0 and 5.00 are not equal under equals, but compareTo gives 0.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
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

    public BigDecimal getRefundedAmount() {
        return refundedAmount;
    }

    /**
     * Stores the value without checking it against payAmount or refundAmount, so the caller must
     * keep the three amounts consistent.
     */
    public void setRefundedAmount(BigDecimal refundedAmount) {
        this.refundedAmount = refundedAmount;
    }
}
