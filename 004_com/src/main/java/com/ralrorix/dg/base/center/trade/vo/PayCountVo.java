/*
 * Pairs a payMethod string with an amount total and two counts. It has plain accessors and no
 * defaults, so any field not set stays null.
 */
package com.ralrorix.dg.base.center.trade.vo;

import java.math.BigDecimal;

public class PayCountVo {

    private String payMethod;
    /**
     * BigDecimal keeps the amount exact; it is null until set, not zero.
     */
    private BigDecimal payTotalAmount;
    private Long payCount;
    /**
     * Kept separately from payCount; nothing here links or checks the two counts.
     */
    private Long buyCount;

    public Long getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Long buyCount) {
        this.buyCount = buyCount;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public BigDecimal getPayTotalAmount() {
        return payTotalAmount;
    }

    public void setPayTotalAmount(BigDecimal payTotalAmount) {
        this.payTotalAmount = payTotalAmount;
    }

    public Long getPayCount() {
        return payCount;
    }

    public void setPayCount(Long payCount) {
        this.payCount = payCount;
    }
}
