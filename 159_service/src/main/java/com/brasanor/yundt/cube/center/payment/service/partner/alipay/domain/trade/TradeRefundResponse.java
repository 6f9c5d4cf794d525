/*
 * Typed result of a refund, parsed by json2Bean into these fields next to the inherited code and
 * messages. Every value stays text.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseRespDomain;

/**
 * 退款响应，金额单位为元
 */
public class TradeRefundResponse extends BaseRespDomain {

    private String outTradeNo;

    private String tradeNo;

    /**
     * Refunded total as text, e.g. "30.00", left unparsed.
     */
    private String refundFee;

    /**
     * Raw text from fund_change, passed through without interpretation.
     */
    private String fundChange;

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

    @JSONField(name = "refund_fee")
    public String getRefundFee() {
        return refundFee;
    }

    @JSONField(name = "refund_fee")
    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    @JSONField(name = "fund_change")
    public String getFundChange() {
        return fundChange;
    }

    @JSONField(name = "fund_change")
    public void setFundChange(String fundChange) {
        this.fundChange = fundChange;
    }
}
