/*
 * Stores the channel's reply to a refund status query on top of the inherited error fields; it has
 * the refund reply's status and order id fields but no amount.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response;


/**
 * UnionPay's state of a refund (SUCCESS, FAIL, PROCESSING ...).
 */
public class WebRefundQueryResponse extends UnionBaseResponse {

    private static final long serialVersionUID = 1L;

    /**
     * Plain string; whatever value is set is kept unchanged.
     */
    private String refundStatus;

    private String refundOrderId;

    private String refundTargetOrderId;

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public String getRefundTargetOrderId() {
        return refundTargetOrderId;
    }

    public void setRefundTargetOrderId(String refundTargetOrderId) {
        this.refundTargetOrderId = refundTargetOrderId;
    }
}
