/*
 * Channel's answer to an order query, parsed by fastjson from snake_case keys into camelCase
 * properties through the JSON names on both accessors. Every value stays a string as sent, so
 * callers convert the amount and the end time themselves. A key absent from the answer leaves its
 * property null.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpResponse;

/**
 * 威富通订单查询响应，金额单位为分，时间为 yyyyMMddHHmmss
 */
public class SpQueryResponse extends BaseSpResponse {

    /**
     * Holds the channel's state word unchanged; no mapping to this center's states happens here,
     * so compare the exact string.
     */
    private String tradeState;

    private String tradeType;

    private String outTradeNo;

    private String transactionId;

    private String outTransactionId;

    /**
     * Paid amount in cents as text, e.g. "1234" for 12.34 yuan; parse it before comparing it with
     * an order amount.
     */
    private String totalFee;

    /**
     * Finish time as 14-digit text in the pattern named above; parse it with that exact pattern,
     * since any other pattern misreads or rejects it.
     */
    private String timeEnd;

    @JSONField(name = "trade_state")
    public String getTradeState() {
        return tradeState;
    }

    @JSONField(name = "trade_state")
    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    @JSONField(name = "trade_type")
    public String getTradeType() {
        return tradeType;
    }

    @JSONField(name = "trade_type")
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    @JSONField(name = "transaction_id")
    public String getTransactionId() {
        return transactionId;
    }

    @JSONField(name = "transaction_id")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JSONField(name = "out_transaction_id")
    public String getOutTransactionId() {
        return outTransactionId;
    }

    @JSONField(name = "out_transaction_id")
    public void setOutTransactionId(String outTransactionId) {
        this.outTransactionId = outTransactionId;
    }

    @JSONField(name = "total_fee")
    public String getTotalFee() {
        return totalFee;
    }

    @JSONField(name = "total_fee")
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @JSONField(name = "time_end")
    public String getTimeEnd() {
        return timeEnd;
    }

    @JSONField(name = "time_end")
    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }
}
