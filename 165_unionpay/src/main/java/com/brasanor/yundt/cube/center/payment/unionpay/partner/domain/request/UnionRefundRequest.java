/*
 * A refund at the channel as typed properties, using the same names as the keys
 * WebPayOrderRefundGatewayServiceImpl puts in its JSON body: the merchant's mid, tid and instMid,
 * the pay order's merOrderId, a new refundOrderId and the amount. Nothing here signs, formats or
 * checks a value.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request;


/**
 * A refund at UnionPay; the amount in cents.
 */
public class UnionRefundRequest extends UnionBaseRequest {

    private static final long serialVersionUID = 1L;

    private String requestTimestamp;

    private String mid;

    private String tid;

    private String instMid;

    private String merOrderId;

    private String refundOrderId;

    /**
     * Cents, filled the way that gateway does it: 12.34 yuan becomes 1234, and any fraction of a
     * cent is dropped. As an Integer, an unset amount stays null.
     */
    private Integer refundAmount;

    public String getRequestTimestamp() {
        return requestTimestamp;
    }

    public void setRequestTimestamp(String requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getInstMid() {
        return instMid;
    }

    public void setInstMid(String instMid) {
        this.instMid = instMid;
    }

    public String getMerOrderId() {
        return merOrderId;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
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
