/*
 * Holds one row of tr_ref_return_refund as a mutable bean, linking a return number and a refund
 * number under one trade number. One row holds one pair, so several refunds for one return mean
 * several rows. Nothing here checks that a pair is unique.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>退货与退款关系</p>
 */
@Table(name = "tr_ref_return_refund")
public class StdRefReturnRefundEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 退货流水号 退货单号 */
    @Column(name = "return_no")
    private String returnNo;

    /** 退款流水号 退款单号 */
    @Column(name = "refund_no")
    private String refundNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }
}
