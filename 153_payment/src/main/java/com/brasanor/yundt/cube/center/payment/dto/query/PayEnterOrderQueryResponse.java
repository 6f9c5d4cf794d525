/*
 * Result of an enterprise trade payment query. On top of the tradeId and userId passed to
 * QueryBaseResponse, it reports the merchant order number, order amount, fee, status, payment
 * method and channel order number, all as strings.
 */
package com.brasanor.yundt.cube.center.payment.dto.query;

import com.brasanor.yundt.cube.center.payment.dto.query.base.QueryBaseResponse;

public class PayEnterOrderQueryResponse extends QueryBaseResponse {

    private String storeOrderId; //商家支付编号
    private String orderAmt; //订单金额
    /**
     * The fee is kept apart from orderAmt; neither value is worked out from the other in this
     * class.
     */
    private String feeAmt; //手续费
    private String orderStatus; //订单状态
    private String payTypeId; //支付方式
    private String partnerOrderId; //渠道订单号

    public PayEnterOrderQueryResponse() {
    }

    /**
     * Sets five values only; feeAmt, payTypeId and partnerOrderId stay null until their setters
     * run, so readers of a response built this way must allow for null there. Mind the argument
     * order: userId comes last here but is passed second to the parent.
     */
    public PayEnterOrderQueryResponse(String tradeId, String storeOrderId, String orderAmt, String orderStatus, String userId) {
        super(tradeId, userId);
        this.storeOrderId = storeOrderId;
        this.orderAmt = orderAmt;
        this.orderStatus = orderStatus;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getFeeAmt() {
        return feeAmt;
    }

    public void setFeeAmt(String feeAmt) {
        this.feeAmt = feeAmt;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }
}
