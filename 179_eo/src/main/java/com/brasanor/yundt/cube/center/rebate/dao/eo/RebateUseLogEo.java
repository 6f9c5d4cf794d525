/*
 * Extends StdRebateUseLogEo, inheriting whatever it declares, adds old and new order balances and
 * a remark, and maps the result to rb_rebate_use_log.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import java.math.BigDecimal;
import javax.persistence.Table;

/**
 * RebateUseLogEo
 */
@Table(name = "rb_rebate_use_log")
public class RebateUseLogEo extends StdRebateUseLogEo {

    private BigDecimal newOrderBalance;

    private BigDecimal oldOrderBalance;

    private String remark;

    public BigDecimal getNewOrderBalance() {
        return newOrderBalance;
    }

    public void setNewOrderBalance(BigDecimal newOrderBalance) {
        this.newOrderBalance = newOrderBalance;
    }

    public BigDecimal getOldOrderBalance() {
        return oldOrderBalance;
    }

    public void setOldOrderBalance(BigDecimal oldOrderBalance) {
        this.oldOrderBalance = oldOrderBalance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
