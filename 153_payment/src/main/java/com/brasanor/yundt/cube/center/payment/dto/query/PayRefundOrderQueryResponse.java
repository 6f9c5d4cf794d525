/*
 * Adds one refund to the common query answer. It holds two refund numbers, one under the refundId
 * field and one for the merchant, beside the amount, the status and the channel's order. The
 * six-argument constructor passes tradeId and userId up and sets the four refund fields.
 * partnerOrderId, attachInfo and the inherited times and check status are left for setters.
 */
package com.brasanor.yundt.cube.center.payment.dto.query;

import com.brasanor.yundt.cube.center.payment.dto.query.base.QueryBaseResponse;

/**
 * Query result for a refund: the refund, the merchant's refund number, the amount and status, and
 * the channel's order.
 */
public class PayRefundOrderQueryResponse extends QueryBaseResponse {
    private static final long serialVersionUID = 1L;

    private String refundId; //退款号
    private String storeRefundId; //商户退款号
    private String refundAmt; //退款金额
    private String refundStatus; //退款状态
    /**
     * Not set by either constructor, so it stays null unless setPartnerOrderId is called.
     */
    private String partnerOrderId; //渠道订单号
    private String attachInfo; //附加信息

    public PayRefundOrderQueryResponse() {
    }

    /**
     * Six Strings with userId last, so a swap compiles silently. For example, new
     * PayRefundOrderQueryResponse("T1", "R1", "SR1", "5.00", "X", "U1") gives tradeId T1, refundId
     * R1, storeRefundId SR1, refundAmt 5.00, refundStatus X and userId U1.
     */
    public PayRefundOrderQueryResponse(String tradeId, String refundId, String storeRefundId, String refundAmt, String refundStatus, String userId) {
        super(tradeId, userId);
        this.refundId = refundId;
        this.storeRefundId = storeRefundId;
        this.refundAmt = refundAmt;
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

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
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
