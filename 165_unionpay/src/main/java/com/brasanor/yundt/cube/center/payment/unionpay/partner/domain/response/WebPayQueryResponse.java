/*
 * Stores the channel's reply to an order status query on top of the inherited error fields;
 * callers read the status and amount through the getters, since nothing here interprets them.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response;


/**
 * UnionPay's state of an order (TRADE_SUCCESS, TRADE_CLOSED, WAIT_BUYER_PAY ...); the amount in cents.
 */
public class WebPayQueryResponse extends UnionBaseResponse {

    private static final long serialVersionUID = 1L;

    private String merOrderId;

    /**
     * Free text rather than an enum, so an unexpected value from the channel is stored as is
     * instead of being rejected.
     */
    private String status;

    private String payTime;

    private String seqId;

    /**
     * Boxed, so it may be null when absent; check for null before unboxing and compare with
     * equals.
     */
    private Integer totalAmount;

    private String targetOrderId;

    public String getMerOrderId() {
        return merOrderId;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTargetOrderId() {
        return targetOrderId;
    }

    public void setTargetOrderId(String targetOrderId) {
        this.targetOrderId = targetOrderId;
    }
}
