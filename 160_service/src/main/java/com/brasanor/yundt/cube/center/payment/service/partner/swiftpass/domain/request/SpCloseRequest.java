/*
 * Request to close a channel order by this center's order number. Fastjson writes and reads the
 * property under the key out_trade_no because both accessors carry that name.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpRequest;

/**
 * 威富通关单请求 (unified.trade.close)
 */
public class SpCloseRequest extends BaseSpRequest {

    private String outTradeNo;

    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
