/*
 * Refund notification built on BaseOrderNotifyRequest, adding the refund status, the refund number
 * and merchant refund number, and the refund amount, all as strings. Two constructors pass
 * identifiers to the parent: one with a tradeId and one without.
 */
package com.brasanor.yundt.cube.center.payment.dto.notify;

import com.brasanor.yundt.cube.center.payment.dto.notify.base.BaseOrderNotifyRequest;

/**
 * 退款通知请求
 *
 */
public class RefundOrderNotifyRequest extends BaseOrderNotifyRequest {

    private String refundStatus; //退款状态
    private String refundId;    //退款号
    private String storeRefundId; //商户退款号
    /**
     * Kept as a string like the other amounts in these notifications, so no numeric check happens
     * here.
     */
    private String refundAmt; //退款金额

    public RefundOrderNotifyRequest() {
    }

    public RefundOrderNotifyRequest(String tradeId, String userId, String partnerOrderId, String attachInfo) {
        super(tradeId, userId, partnerOrderId, attachInfo);
    }

    /**
     * Variant for callers that have only the user, partner order and attach values; no tradeId is
     * passed to the parent here.
     */
    public RefundOrderNotifyRequest(String userId, String partnerOrderId, String attachInfo) {
        super(userId, partnerOrderId, attachInfo);
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getStoreRefundId() {
        return storeRefundId;
    }

    public void setStoreRefundId(String storeRefundId) {
        this.storeRefundId = storeRefundId;
    }

    public String getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }
}
