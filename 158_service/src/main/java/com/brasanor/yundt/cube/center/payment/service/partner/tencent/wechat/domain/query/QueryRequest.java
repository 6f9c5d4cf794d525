/*
 * Request for querying a single payment order. It extends the shared request base with an optional
 * transaction id, which fastjson reads and writes under the transaction_id key.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseRequest;

/**
 * @description:查询请求实体
 */
public class QueryRequest extends BaseRequest {

    private String transactionId;

    public QueryRequest() {
    }

    /**
     * Merchant id, app id and the merchant's order number all go to the base, and transactionId
     * stays null until setTransactionId is called.
     */
    public QueryRequest(String merId, String appId, String outTradeNo) {
        super(merId, appId, outTradeNo);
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
