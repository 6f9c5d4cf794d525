/*
 * Holds a user's rebate consumption totals (quantity and amount) and checks them against a
 * PreSettlementEo's consume figures. It returns 0 only when both match numerically, and -1
 * otherwise.
 */
package com.brasanor.yundt.cube.center.rebate.dao.vo;

import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;

import java.math.BigDecimal;

/**
 * 统计用户消费的返利情况
 */
public class SettleItemStatisticVo {
    // 消费数量
    private BigDecimal consumeQty;
    // 消费金额
    private BigDecimal consumeAmt;

    public BigDecimal getConsumeQty() {
        return consumeQty;
    }

    public void setConsumeQty(BigDecimal consumeQty) {
        this.consumeQty = consumeQty;
    }

    public BigDecimal getConsumeAmt() {
        return consumeAmt;
    }

    public void setConsumeAmt(BigDecimal consumeAmt) {
        this.consumeAmt = consumeAmt;
    }

    // 数量和金额都相等返回0，否则返回-1
    public int compareQtyAndAmt(PreSettlementEo eo) {
        // A null eo throws IllegalArgumentException.
        if (eo == null) {
            throw new IllegalArgumentException("");
        }
        // A missing consume figure on the eo counts as a mismatch.
        if (eo.getConsumeAmt() == null || eo.getConsumeQty() == null) {
            return -1;
        }
        // Equal by value, ignoring scale: 2.50 equals 2.5. Null local totals make compareTo throw
        // NullPointerException.
        boolean eq = eo.getConsumeQty().compareTo(consumeQty) == 0 && eo.getConsumeAmt().compareTo(consumeAmt) == 0;
        if (eq) {
            return 0;
        }
        return -1;
    }

}
