/*
 * Result of a payment order query, holding the order's state, payment details and amounts as
 * strings on top of the shared response fields. Each property is tied by its getter and setter
 * annotations to a snake_case key such as trade_state or out_trade_no, so fastjson can fill and
 * write it. The completion time is kept as raw text in timeEnd and is turned into a Date only when
 * getFinishTime asks the base class to parse it.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseResponse;

import java.util.Date;

public class QueryResponse extends BaseResponse {

    private String openId;
    private String isSubscribe;
    private String tradeType;
    private String tradeState;
    private String bankType;
    /**
     * Amounts are kept as the text received, not as numbers, so a caller must parse them before
     * doing any arithmetic.
     */
    private String totalFee;
    /**
     * Starts as CNY and keeps that value unless setFeeType overwrites it, so a response without
     * fee_type still reports CNY.
     */
    private String feeType = "CNY";
    private String cashFee;
    private String transactionId;
    private String outTradeNo;
    private String attach;
    /**
     * Holds the raw time string that getFinishTime hands to the base class for conversion, so
     * changing its format affects that method.
     */
    private String timeEnd;
    private String tradeStateDesc;


    /**
     * Nothing is stored here; each call parses timeEnd again through the base class. With no
     * setter, finishTime exists only as a derived value.
     */
    public Date getFinishTime() {
        return super.getFinishTime(timeEnd);
    }


    @JSONField(name = "open_id")
    public String getOpenId() {
        return openId;
    }

    @JSONField(name = "open_id")
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @JSONField(name = "is_subscribe")
    public String getIsSubscribe() {
        return isSubscribe;
    }

    @JSONField(name = "is_subscribe")
    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    @JSONField(name = "trade_type")
    public String getTradeType() {
        return tradeType;
    }

    @JSONField(name = "trade_type")
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    @JSONField(name = "trade_state")
    public String getTradeState() {
        return tradeState;
    }

    @JSONField(name = "trade_state")
    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    @JSONField(name = "bank_type")
    public String getBankType() {
        return bankType;
    }

    @JSONField(name = "bank_type")
    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    @JSONField(name = "total_fee")
    public String getTotalFee() {
        return totalFee;
    }

    @JSONField(name = "total_fee")
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @JSONField(name = "fee_type")
    public String getFeeType() {
        return feeType;
    }

    @JSONField(name = "fee_type")
    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    @JSONField(name = "cash_fee")
    public String getCashFee() {
        return cashFee;
    }

    @JSONField(name = "cash_fee")
    public void setCashFee(String cashFee) {
        this.cashFee = cashFee;
    }

    @JSONField(name = "transaction_id")
    public String getTransactionId() {
        return transactionId;
    }

    @JSONField(name = "transaction_id")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * This getter and setter carry no JSONField annotation, so fastjson uses the property name
     * attach, which already matches the key.
     */
    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    @JSONField(name = "time_end")
    public String getTimeEnd() {
        return timeEnd;
    }

    @JSONField(name = "time_end")
    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    @JSONField(name = "trade_state_desc")
    public String getTradeStateDesc() {
        return tradeStateDesc;
    }

    @JSONField(name = "trade_state_desc")
    public void setTradeStateDesc(String tradeStateDesc) {
        this.tradeStateDesc = tradeStateDesc;
    }
}
