/*
 * Enterprise trade payment notification that adds a fee amount to the fields inherited from
 * TradeOrderNotifyRequest; its four-argument constructor only forwards to that parent.
 */
package com.brasanor.yundt.cube.center.payment.dto.notify;

import com.brasanor.yundt.cube.center.payment.dto.notify.base.TradeOrderNotifyRequest;

/**
 * 交易企业通知
 */
public class PayEnterOrderNotifyRequest extends TradeOrderNotifyRequest {
    private String feeAmt;

    public String getFeeAmt() {
        return feeAmt;
    }

    public void setFeeAmt(String feeAmt) {
        this.feeAmt = feeAmt;
    }

    public PayEnterOrderNotifyRequest() {
    }

    public PayEnterOrderNotifyRequest(String tradeId, String userId, String partnerOrderId, String attachInfo) {
        super(tradeId, userId, partnerOrderId, attachInfo);
    }
}
