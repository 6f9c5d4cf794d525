/*
 * Typed result of a refund query, parsed from the response node by json2Bean together with the
 * inherited code and messages. outRequestNo ties the answer back to the refund asked about.
 * refundAmount next to totalAmount shows how much of the order that refund covers. Every value
 * stays text.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseRespDomain;

/**
 * 退款查询响应，金额单位为元；无此退款时 refundAmount 为空
 */
public class TradeRefundQueryResponse extends BaseRespDomain {

    private String outTradeNo;

    private String tradeNo;

    private String outRequestNo;

    /**
     * A caller parsing this with new BigDecimal must check for null first, since a missing refund
     * leaves it unset.
     */
    private String refundAmount;

    /**
     * Order total in yuan as text, e.g. "100.00", as opposed to the refunded part, e.g. "30.00".
     */
    private String totalAmount;

    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    @JSONField(name = "trade_no")
    public String getTradeNo() {
        return tradeNo;
    }

    @JSONField(name = "trade_no")
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @JSONField(name = "out_request_no")
    public String getOutRequestNo() {
        return outRequestNo;
    }

    @JSONField(name = "out_request_no")
    public void setOutRequestNo(String outRequestNo) {
        this.outRequestNo = outRequestNo;
    }

    @JSONField(name = "refund_amount")
    public String getRefundAmount() {
        return refundAmount;
    }

    @JSONField(name = "refund_amount")
    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    @JSONField(name = "total_amount")
    public String getTotalAmount() {
        return totalAmount;
    }

    @JSONField(name = "total_amount")
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
