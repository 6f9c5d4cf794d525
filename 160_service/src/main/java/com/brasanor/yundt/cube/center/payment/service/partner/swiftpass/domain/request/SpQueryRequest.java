/*
 * Request for a channel order's state, naming the order by this center's number, by the channel's
 * number, or by both. Fastjson maps each camelCase property to its snake_case key in both
 * directions through the names on the getter and setter.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpRequest;

/**
 * 威富通订单查询请求 (unified.trade.query)
 */
public class SpQueryRequest extends BaseSpRequest {

    private String outTradeNo;

    /**
     * The channel's own order number. When left null, fastjson leaves it out when writing, by
     * default.
     */
    private String transactionId;

    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    @JSONField(name = "transaction_id")
    public String getTransactionId() {
        return transactionId;
    }

    @JSONField(name = "transaction_id")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
