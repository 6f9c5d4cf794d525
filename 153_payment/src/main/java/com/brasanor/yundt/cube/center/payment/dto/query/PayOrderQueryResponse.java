/*
 * Adds the merchant's order to the common query answer. The five-argument constructor hands
 * tradeId and userId to QueryBaseResponse and fills the order number, amount and status.
 * partnerOrderId, attachInfo and the inherited times and check status stay null until their
 * setters are called.
 */
package com.brasanor.yundt.cube.center.payment.dto.query;

import com.brasanor.yundt.cube.center.payment.dto.query.base.QueryBaseResponse;

/**
 * Query result for a pay order: the merchant's order, its amount and status, and the channel's
 * order.
 */
public class PayOrderQueryResponse extends QueryBaseResponse {
    private static final long serialVersionUID = 1L;

    private String storeOrderId; //商户订单号
    private String orderAmt; //订单金额
    private String orderStatus; //订单状态
    private String partnerOrderId; //渠道订单号
    private String attachInfo; //附加信息

    public PayOrderQueryResponse() {
    }

    /**
     * userId comes last here but second in the super call, and every argument is a String, so a
     * swap still compiles. For example, new PayOrderQueryResponse("T1", "S1", "10.00", "X", "U1")
     * yields tradeId T1, storeOrderId S1, orderAmt 10.00, orderStatus X and userId U1.
     */
    public PayOrderQueryResponse(String tradeId, String storeOrderId, String orderAmt, String orderStatus, String userId) {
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

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }

    public String getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }
}
