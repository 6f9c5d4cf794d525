/*
 * Request for querying refunds. It extends the shared request base with three ways to identify the
 * refund or its order: transaction id, merchant refund number and refund id. Each one maps to a
 * snake_case key through its JSONField annotation.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseRequest;

public class RefundQueryRequest extends BaseRequest {

    private String transactionId;
    private String outRefundNo;
    private String refundId;

    public RefundQueryRequest() {
    }

    /**
     * Null is passed as the base order number, so this form identifies the refund only by
     * outRefundNo. The transactionId and refundId fields stay null until their setters are called.
     */
    public RefundQueryRequest(String merId, String appId, String outRefundNo) {
        super(merId, appId, null);
        this.outRefundNo = outRefundNo;
    }

    @JSONField(name = "transaction_id")
    public String getTransactionId() {
        return transactionId;
    }

    @JSONField(name = "transaction_id")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JSONField(name = "out_refund_no")
    public String getOutRefundNo() {
        return outRefundNo;
    }

    @JSONField(name = "out_refund_no")
    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

    @JSONField(name = "refund_id")
    public String getRefundId() {
        return refundId;
    }

    @JSONField(name = "refund_id")
    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
