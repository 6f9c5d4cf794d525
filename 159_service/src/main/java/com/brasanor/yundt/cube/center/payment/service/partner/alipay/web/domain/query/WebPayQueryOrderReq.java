/*
 * Single-trade query request for the PC web interface. The constructor fixes service to
 * single_trade_query. The order is named by out_trade_no, trade_no or both, and these become
 * parameters through the snake_case annotations and are signed with the rest by doReqEncrypt.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayRequest;

/**
 * 单笔交易查询请求
 */
public class WebPayQueryOrderReq extends BaseWebPayRequest {

    private String outTradeNo;

    /**
     * Either number may stay null. md5Sign skips null values, so an unset number does not enter
     * the sign.
     */
    private String tradeNo;

    public WebPayQueryOrderReq() {
        setService("single_trade_query");
    }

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
}
