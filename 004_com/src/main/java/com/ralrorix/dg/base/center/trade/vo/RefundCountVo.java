/*
 * Pairs a payMethod string with a refund amount total and a refund count. It has plain accessors
 * and no defaults, so unset fields stay null.
 */
package com.ralrorix.dg.base.center.trade.vo;

import java.math.BigDecimal;

public class RefundCountVo {
    
    private String payMethod;
    /**
     * BigDecimal keeps the refunded amount exact; it is null until set, not zero.
     */
    private BigDecimal refundTotalAmount;
    private Long refundCount;

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public BigDecimal getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public void setRefundTotalAmount(BigDecimal refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public Long getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(Long refundCount) {
        this.refundCount = refundCount;
    }
}
