/*
 * Holds the refund reply that fastjson fills from the response keys. Each property is bound to its
 * snake_case name through the same JSONField name on both getter and setter, so the key is
 * identical when read and when written back. All twelve properties are Strings, amounts included,
 * and any key missing from the reply leaves its property null. BaseResponse supplies the shared
 * reply fields.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseResponse;

public class RefundResponse extends BaseResponse {
    /**
     * outRefundNo uses the same out_refund_no key as RefundRequest.outRefundNo. The value sent
     * there can therefore be compared with the one read here, alongside transactionId and
     * outTradeNo.
     */
    private String transactionId;

    private String outTradeNo;

    private String outRefundNo;

    /**
     * refundId is bound to refund_id, a key separate from out_refund_no, so the two identifiers
     * never overwrite each other.
     */
    private String refundId;

    private String refundChannel;

    /**
     * refundFee and totalFee share their keys with RefundRequest, so a reply amount can be
     * compared as text with the fen string the request sent. The settlement and cash variants are
     * separate keys and arrive independently.
     */
    private String refundFee;

    private String settlementRefundFee;

    private String totalFee;

    private String settlementTotalFee;

    /**
     * feeType maps fee_type, which is distinct from the refund_fee_type key that RefundRequest
     * sends.
     */
    private String feeType;

    /**
     * cashFee and cashRefundFee come from cash_fee and cash_refund_fee. Like every amount here,
     * they stay unparsed strings.
     */
    private String cashFee;

    private String cashRefundFee;

    @JSONField(name = "transaction_id")
    public String getTransactionId() {
        return transactionId;
    }

    @JSONField(name = "transaction_id")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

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

    @JSONField(name = "total_fee")
    public String getTotalFee() {
        return totalFee;
    }

    @JSONField(name = "total_fee")
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @JSONField(name = "settlement_total_fee")
    public String getSettlementTotalFee() {
        return settlementTotalFee;
    }

    @JSONField(name = "settlement_total_fee")
    public void setSettlementTotalFee(String settlementTotalFee) {
        this.settlementTotalFee = settlementTotalFee;
    }

    @JSONField(name = "fee_type")
    public String getFeeType() {
        return feeType;
    }

    @JSONField(name = "fee_type")
    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    @JSONField(name = "cash_fee")
    public String getCashFee() {
        return cashFee;
    }

    @JSONField(name = "cash_fee")
    public void setCashFee(String cashFee) {
        this.cashFee = cashFee;
    }

    @JSONField(name = "cash_refund_fee")
    public String getCashRefundFee() {
        return cashRefundFee;
    }

    @JSONField(name = "cash_refund_fee")
    public void setCashRefundFee(String cashRefundFee) {
        this.cashRefundFee = cashRefundFee;
    }
}
