/*
 * Aggregate row for payment counts: a count type label with a total count, a total amount and a
 * buyer count, held as a plain object with no table mapping.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import java.math.BigDecimal;

public class PayCountEo {

    private String countType;

    private Long totalCount;

    private BigDecimal totalAmount;

    /**
     * The Long counts stay null until set, not zero, so callers that add them up must check for
     * null first.
     */
    private Long buyCount;

    public Long getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Long buyCount) {
        this.buyCount = buyCount;
    }

    public String getCountType() {
        return countType;
    }

    public void setCountType(String countType) {
        this.countType = countType;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
