/*
 * Request for the refunds of a channel order, named by any of four numbers: the order's number at
 * this center and at the channel, and the refund's number at this center and at the channel. Each
 * property is bound to its snake_case key by the JSON names on both accessors, so renaming a Java
 * property leaves the wire key unchanged.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpRequest;

/**
 * 威富通退款查询请求 (unified.trade.refundquery)
 */
public class SpRefundQueryRequest extends BaseSpRequest {

    private String outTradeNo;

    private String transactionId;

    /**
     * This center's refund number; the channel's refund number goes in refundId.
     */
    private String outRefundNo;

    private String refundId;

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

    @JSONField(name = "refund_id")
    public String getRefundId() {
        return refundId;
    }

    @JSONField(name = "refund_id")
    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
