package com.brasanor.yundt.cube.center.settlement.dao.eo;

import java.math.BigDecimal;

/**
 * One row of the orders' daily statistics by status (the order mappers' dailyOrderStat and orderMertic):
 * the sum of the amounts, the number of orders and the sum of the fees.
 */
public class OrderMertic {

    private String status;

    private BigDecimal totalAmount;

    private Long totalCount;

    private BigDecimal handFee;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getHandFee() {
        return handFee;
    }

    public void setHandFee(BigDecimal handFee) {
        this.handFee = handFee;
    }
}
