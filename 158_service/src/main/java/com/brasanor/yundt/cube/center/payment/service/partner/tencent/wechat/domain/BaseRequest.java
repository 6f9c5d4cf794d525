/*
 * Adds the merchant's order number to the common WeChat fields of BaseDomain. The annotated getter
 * and setter serialize it as out_trade_no.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A WeChat request about one order: the merchant's order number out_trade_no.
 */
public class BaseRequest extends BaseDomain {

    private String outTradeNo;

    public BaseRequest() {
    }

    /**
     * Leaves the merchant and app ids unset; the three-argument form passes them to BaseDomain.
     */
    public BaseRequest(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public BaseRequest(String merId, String appId, String outTradeNo) {
        super(merId, appId);
        this.outTradeNo = outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
