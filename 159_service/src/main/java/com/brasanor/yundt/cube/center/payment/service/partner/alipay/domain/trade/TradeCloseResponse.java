/*
 * Typed result of a trade close, parsed by json2Bean. It holds both order numbers next to the
 * inherited code and messages.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseRespDomain;

/**
 * 交易关闭响应
 */
public class TradeCloseResponse extends BaseRespDomain {

    /**
     * Echoes the order number sent, so the answer can be matched to its request.
     */
    private String outTradeNo;

    private String tradeNo;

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
