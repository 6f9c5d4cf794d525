/*
 * Result of a refund call, carrying the upstream and platform order numbers, the refund numbers,
 * the refund channel and the refund and coupon amounts. Each getter and setter pair shares one
 * @JSONField name so reading and writing use the same snake_case keys. All values are kept as
 * Strings exactly as received, so amounts are in cents as text. Callers must parse the amounts and
 * handle nulls themselves.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpResponse;

/**
 * Extends BaseSpResponse, so the common response fields come from the parent and only
 * refund-specific ones are declared here.
 */
public class SpRefundResponse extends BaseSpResponse {

    // 上游订单号
    private String transactionId;

    // 平台提交给上游的订单号
    private String outTradeNo;

    // 平台提交给上游的退款单号
    private String outRefundNo;

    // 上游退款订单号
    private String refundId;

    // 退款渠道，空表示原路返回，ACCOUNT 表示退至账户
    private String refundChannel;

    // 退款金额，单位分(如果退款了优惠券，passpay 接收到的 refund_fee为退款总金额减去优惠券金额)
    private String refundFee;

    // 现金券退款金额
    private String couponRefundFee;

    /**
     * @return 上游订单号
     */
    @JSONField(name = "transaction_id")
    public String getTransactionId() {
        // "transaction_id" is the upstream order number, distinct from "refund_id", which numbers
        // the refund itself.
        return transactionId;
    }

    /**
     * @param transactionId 上游订单号
     */
    @JSONField(name = "transaction_id")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return 平台提交给上游的订单号
     */
    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * @param outTradeNo 平台提交给上游的订单号
     */
    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * @return 平台提交给上游的退款单号
     */
    @JSONField(name = "out_refund_no")
    public String getOutRefundNo() {
        // Echoes the refund number the platform submitted, which lets the caller match this
        // response to its own refund record.
        return outRefundNo;
    }

    /**
     * @param outRefundNo 平台提交给上游的退款单号
     */
    @JSONField(name = "out_refund_no")
    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

    /**
     * @return 上游退款订单号
     */
    @JSONField(name = "refund_id")
    public String getRefundId() {
        return refundId;
    }

    /**
     * @param refundId 上游退款订单号
     */
    @JSONField(name = "refund_id")
    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    /**
     * @return 退款渠道，空表示原路返回，ACCOUNT 表示退至账户
     */
    @JSONField(name = "refund_channel")
    public String getRefundChannel() {
        // An empty value means the money returns by the original route, and ACCOUNT means it goes
        // to the account; no other value is checked here.
        return refundChannel;
    }

    /**
     * @param refundChannel 退款渠道，空表示原路返回，ACCOUNT 表示退至账户
     */
    @JSONField(name = "refund_channel")
    public void setRefundChannel(String refundChannel) {
        this.refundChannel = refundChannel;
    }

    /**
     * @return 退款金额，单位分(如果退款了优惠券，passpay 接收到的 refund_fee为退款总金额减去优惠券金额)
     */
    @JSONField(name = "refund_fee")
    public String getRefundFee() {
        // Cents as text. Per the field note, when a coupon is refunded this is the total refund
        // minus the coupon amount, for example 1000 total with 200 coupon gives "800".
        return refundFee;
    }

    /**
     * @param refundFee 退款金额，单位分(如果退款了优惠券，passpay 接收到的 refund_fee为退款总金额减去优惠券金额)
     */
    @JSONField(name = "refund_fee")
    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    /**
     * @return 现金券退款金额
     */
    @JSONField(name = "coupon_refund_fee")
    public String getCouponRefundFee() {
        // Cents as text and null when absent; it is not added to or checked against refundFee
        // here.
        return couponRefundFee;
    }

    /**
     * @param couponRefundFee 现金券退款金额
     */
    @JSONField(name = "coupon_refund_fee")
    public void setCouponRefundFee(String couponRefundFee) {
        this.couponRefundFee = couponRefundFee;
    }

}
