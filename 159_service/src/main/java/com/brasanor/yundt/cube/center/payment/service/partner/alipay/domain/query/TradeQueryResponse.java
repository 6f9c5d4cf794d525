/*
 * Typed result of alipay.trade.query. BaseRespDomain.json2Bean parses the response node into this
 * class, filling these fields by their snake_case names alongside the inherited code and messages.
 * Every value stays a string, status and amount included, so callers compare or convert them
 * themselves.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseRespDomain;

/**
 * 交易查询响应，金额单位为元
 */
public class TradeQueryResponse extends BaseRespDomain {

    private String outTradeNo;

    private String tradeNo;

    /**
     * Status text exactly as returned, e.g. TRADE_SUCCESS. No mapping to an enum happens here.
     */
    private String tradeStatus;

    /**
     * Yuan amount as text, e.g. "12.50". Parse it with BigDecimal rather than double to keep cents
     * exact.
     */
    private String totalAmount;

    private String buyerLogonId;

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

    @JSONField(name = "trade_status")
    public String getTradeStatus() {
        return tradeStatus;
    }

    @JSONField(name = "trade_status")
    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    @JSONField(name = "total_amount")
    public String getTotalAmount() {
        return totalAmount;
    }

    @JSONField(name = "total_amount")
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @JSONField(name = "buyer_logon_id")
    public String getBuyerLogonId() {
        return buyerLogonId;
    }

    @JSONField(name = "buyer_logon_id")
    public void setBuyerLogonId(String buyerLogonId) {
        this.buyerLogonId = buyerLogonId;
    }
}
