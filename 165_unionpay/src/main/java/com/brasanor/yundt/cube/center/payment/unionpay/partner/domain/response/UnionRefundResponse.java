/*
 * Stores the channel's refund reply fields on top of the inherited error code and message, with no
 * logic beyond its accessors.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response;


/**
 * UnionPay's answer to a refund.
 */
public class UnionRefundResponse extends UnionBaseResponse {

    private static final long serialVersionUID = 1L;

    /**
     * A plain string, so callers compare status values themselves.
     */
    private String refundStatus;

    private String refundTargetOrderId;

    private String refundOrderId;

    /**
     * Boxed Integer, so it stays null when no amount was set; unboxing it to int in that case
     * throws NullPointerException.
     */
    private Integer refundAmount;

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundTargetOrderId() {
        return refundTargetOrderId;
    }

    public void setRefundTargetOrderId(String refundTargetOrderId) {
        this.refundTargetOrderId = refundTargetOrderId;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public Integer getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Integer refundAmount) {
        this.refundAmount = refundAmount;
    }
}
