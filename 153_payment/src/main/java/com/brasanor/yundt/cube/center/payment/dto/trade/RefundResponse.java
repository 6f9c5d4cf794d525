/*
 * Returns the refund id for a refund together with the inherited result, fail code and fail
 * message. The three-argument constructor sets only the base fields and leaves the refund id null.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseResponse;

/**
 * 功能:退款结果
 *
 */
public class RefundResponse extends TradeBaseResponse {

    /**
     * 退款单号
     */
    private String refundId;

    public RefundResponse() {
    }

    /**
     * Sets only the refund id; the base result fields are left as the no-argument base constructor
     * sets them.
     */
    public RefundResponse(String refundId) {
        this.refundId = refundId;
    }

    public RefundResponse(String result, String failCode, String failMsg) {
        super(result, failCode, failMsg);
    }

    public RefundResponse(String refundId, String result, String failCode, String failMsg) {
        super(result, failCode, failMsg);
        this.refundId = refundId;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
