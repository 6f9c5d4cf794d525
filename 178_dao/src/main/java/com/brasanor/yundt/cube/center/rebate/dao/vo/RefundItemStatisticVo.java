/*
 * Holds refund totals for return pre-settlements, with separate quantity and amount figures that
 * leave out item rebates, and checks them against a PreSettlementEo. Callers fill the totals
 * through the setters, then call compareReturnQtyAndAmt. It returns 0 only when the eo's return
 * quantity and amount both equal returnQty and returnAmt here.
 */
package com.brasanor.yundt.cube.center.rebate.dao.vo;

import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;

import java.math.BigDecimal;

/**
 * 统计退货预结算单信息
 */
public class RefundItemStatisticVo {
    // 退货数量
    private BigDecimal returnQty;
    // 退货金额
    private BigDecimal returnAmt;

    // 退货数量（不含商品返利）
    private BigDecimal returnQtyAfter;

    // 退货金额（不含商品返利）
    private BigDecimal returnAmtAfter;

    public BigDecimal getReturnQty() {
        return returnQty;
    }

    public void setReturnQty(BigDecimal returnQty) {
        this.returnQty = returnQty;
    }

    public BigDecimal getReturnAmt() {
        return returnAmt;
    }

    public void setReturnAmt(BigDecimal returnAmt) {
        this.returnAmt = returnAmt;
    }

    public BigDecimal getReturnQtyAfter() {
        return returnQtyAfter;
    }

    public void setReturnQtyAfter(BigDecimal returnQtyAfter) {
        this.returnQtyAfter = returnQtyAfter;
    }

    public BigDecimal getReturnAmtAfter() {
        return returnAmtAfter;
    }

    public void setReturnAmtAfter(BigDecimal returnAmtAfter) {
        this.returnAmtAfter = returnAmtAfter;
    }

    /**
     * 退货进行比较：数量和金额都相等返回0，否则返回-1
     */
    public int compareReturnQtyAndAmt(PreSettlementEo eo) {
        // A null eo is a caller error, so this throws IllegalArgumentException with an empty
        // message.
        if (eo == null) {
            throw new IllegalArgumentException("");
        }
        // If the eo lacks either return figure, the result is a mismatch (-1).
        if (eo.getReturnAmt() == null || eo.getReturnQty() == null) {
            return -1;
        }
        // compareTo ignores scale, so 3.0 matches 3.00. Only returnQty and returnAmt are compared,
        // not the After fields. If either local total is null, BigDecimal.compareTo throws
        // NullPointerException.
        boolean eq = eo.getReturnQty().compareTo(returnQty) == 0 && eo.getReturnAmt().compareTo(returnAmt) == 0;
        if (eq) {
            return 0;
        }
        return -1;
    }
}
