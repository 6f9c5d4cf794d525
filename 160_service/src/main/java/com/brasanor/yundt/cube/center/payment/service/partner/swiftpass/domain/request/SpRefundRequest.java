/*
 * Request to refund a channel order in full or in part, naming the order by this center's or the
 * channel's number and the refund by a new number of this center. Amounts travel as decimal
 * strings of cents, and each property is bound to its snake_case key by the JSON names on both
 * accessors.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpRequest;

/**
 * 威富通退款请求 (unified.trade.refund)，金额单位为分
 */
public class SpRefundRequest extends BaseSpRequest {

    private String outTradeNo;

    private String transactionId;

    private String outRefundNo;

    /**
     * The order's whole amount in cents as a string, e.g. 12.34 yuan is "1234"; no decimal point
     * belongs here.
     */
    private String totalFee;

    /**
     * The amount to give back now, in cents like totalFee; a part refund of 5.00 out of 12.34 yuan
     * sends "500" here and "1234" in totalFee.
     */
    private String refundFee;

    private String opUserId;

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

    @JSONField(name = "out_refund_no")
    public String getOutRefundNo() {
        return outRefundNo;
    }

    @JSONField(name = "out_refund_no")
    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

    @JSONField(name = "total_fee")
    public String getTotalFee() {
        return totalFee;
    }

    @JSONField(name = "total_fee")
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @JSONField(name = "refund_fee")
    public String getRefundFee() {
        return refundFee;
    }

    @JSONField(name = "refund_fee")
    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    @JSONField(name = "op_user_id")
    public String getOpUserId() {
        return opUserId;
    }

    @JSONField(name = "op_user_id")
    public void setOpUserId(String opUserId) {
        this.opUserId = opUserId;
    }
}
