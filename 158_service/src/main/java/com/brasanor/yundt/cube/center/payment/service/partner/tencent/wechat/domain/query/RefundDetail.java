/*
 * One refund entry inside a refund query result, with every field kept as a string.
 * RefundQueryResponse builds each entry by copying the indexed keys for one refund into a map,
 * turning that map into JSON and then parsing it into this class. For that to work, the JSONField
 * names here must match the key names listed in that method.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query;

import com.alibaba.fastjson.annotation.JSONField;

public class RefundDetail {

    private String outRefundNo;
    private String refundId;
    private String refundChannel;
    private String refundFee;
    private String settlementRefundFee;
    private String refundStatus;
    /**
     * The spelling accout must match both the JSONField name below and the key list in
     * RefundQueryResponse.xml2Bean, or this field will stay null after parsing.
     */
    private String refundRecvAccout;

    /**
     * If this name no longer matches the out_refund_no key that RefundQueryResponse copies, the
     * JSON round trip leaves the field empty without any error.
     */
    @JSONField(name = "out_refund_no")
    public String getOutRefundNo() {
        return outRefundNo;
    }

    @JSONField(name = "out_refund_no")
    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

    @JSONField(name = "refund_id")
    public String getRefundId() {
        return refundId;
    }

    @JSONField(name = "refund_id")
    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    @JSONField(name = "refund_channel")
    public String getRefundChannel() {
        return refundChannel;
    }

    @JSONField(name = "refund_channel")
    public void setRefundChannel(String refundChannel) {
        this.refundChannel = refundChannel;
    }

    @JSONField(name = "refund_fee")
    public String getRefundFee() {
        return refundFee;
    }

    @JSONField(name = "refund_fee")
    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    @JSONField(name = "settlement_refund_fee")
    public String getSettlementRefundFee() {
        return settlementRefundFee;
    }

    @JSONField(name = "settlement_refund_fee")
    public void setSettlementRefundFee(String settlementRefundFee) {
        this.settlementRefundFee = settlementRefundFee;
    }

    @JSONField(name = "refund_status")
    public String getRefundStatus() {
        return refundStatus;
    }

    @JSONField(name = "refund_status")
    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    @JSONField(name = "refund_recv_accout")
    public String getRefundRecvAccout() {
        return refundRecvAccout;
    }

    @JSONField(name = "refund_recv_accout")
    public void setRefundRecvAccout(String refundRecvAccout) {
        this.refundRecvAccout = refundRecvAccout;
    }


}
