/*
 * Carries the result of creating an order. For a channel answer, json2Bean fills outTradeNo,
 * tradeNo and qrCode by snake_case name. For page pay, the built request, tradeInfo and bizContent
 * are stored here instead. Those three getters are marked serialize=false, which keeps them out of
 * JSON output.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseRespDomain;

/**
 * 下单响应：扫码、条码支付为渠道应答；页面支付为带签名的请求参数（tradeInfo、bizContent），由付款人带去渠道
 */
public class TradeCreateResponse extends BaseRespDomain {

    /**
     * Holds the TradeCreateRequest object itself, not its JSON.
     */
    private TradeCreateRequest request;

    private String tradeInfo;

    /**
     * Kept as a string, whereas TradeCreateRequest holds its biz content as a nested object.
     */
    private String bizContent;

    private String outTradeNo;

    private String tradeNo;

    /**
     * Filled from qr_code when the channel answer carries one. Otherwise it stays null.
     */
    private String qrCode;

    @JSONField(serialize = false)
    public TradeCreateRequest getRequest() {
        return request;
    }

    public void setRequest(TradeCreateRequest request) {
        this.request = request;
    }

    /**
     * Only the getter is excluded, so parsing JSON that held a tradeInfo key would still set the
     * field through the plain setter.
     */
    @JSONField(serialize = false)
    public String getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(String tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    @JSONField(serialize = false)
    public String getBizContent() {
        return bizContent;
    }

    public void setBizContent(String bizContent) {
        this.bizContent = bizContent;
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

    @JSONField(name = "qr_code")
    public String getQrCode() {
        return qrCode;
    }

    @JSONField(name = "qr_code")
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
