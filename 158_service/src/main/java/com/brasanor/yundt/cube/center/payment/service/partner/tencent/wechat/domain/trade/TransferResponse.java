/*
 * Reads a WeChat enterprise payment answer. It adds the merchant's payment number, WeChat's
 * payment number and the payment time to BaseResponse, each mapped from its underscored name.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseResponse;

/**
 * 企业付款响应
 */
public class TransferResponse extends BaseResponse {

    /**
     * Read from partner_trade_no, the same name TransferRequest sends, so an answer can be matched
     * to its request.
     */
    private String partnerTradeNo;

    /** 微信付款单号 */
    private String paymentNo;

    /** 付款成功时间 */
    private String paymentTime;

    @JSONField(name = "partner_trade_no")
    public String getPartnerTradeNo() {
        return partnerTradeNo;
    }

    @JSONField(name = "partner_trade_no")
    public void setPartnerTradeNo(String partnerTradeNo) {
        this.partnerTradeNo = partnerTradeNo;
    }

    @JSONField(name = "payment_no")
    public String getPaymentNo() {
        return paymentNo;
    }

    @JSONField(name = "payment_no")
    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    /**
     * Kept as the text received; nothing here parses it into a date.
     */
    @JSONField(name = "payment_time")
    public String getPaymentTime() {
        return paymentTime;
    }

    @JSONField(name = "payment_time")
    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }
}
