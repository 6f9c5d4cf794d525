/*
 * Holds one row of table tr_index_trade, pairing a trade number with a child trade number through
 * plain accessors that do no validation, so either value may be null or any string.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_index_trade")
public class StdIndexTradeEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 下级交易流水号 */
    @Column(name = "child_trade_no")
    private String childTradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getChildTradeNo() {
        return childTradeNo;
    }

    public void setChildTradeNo(String childTradeNo) {
        this.childTradeNo = childTradeNo;
    }
}
