/*
 * Close-trade request for the PC web interface. Both constructors set service to close_trade, and
 * the order goes out as out_order_no.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayRequest;

/**
 * 关闭交易请求
 */
public class WebPayCloseOrderReq extends BaseWebPayRequest {

    private String outOrderNo;

    public WebPayCloseOrderReq() {
        setService("close_trade");
    }

    public WebPayCloseOrderReq(String outOrderNo) {
        // Delegates to the no-argument constructor so the service name is set the same way on both
        // paths.
        this();
        this.outOrderNo = outOrderNo;
    }

    @JSONField(name = "out_order_no")
    public String getOutOrderNo() {
        return outOrderNo;
    }

    @JSONField(name = "out_order_no")
    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }
}
