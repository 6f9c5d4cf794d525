/*
 * Channel's answer to a refund query: the order's numbers at this center and at the channel, how
 * many refunds it had, and one RefundData per refund. The order numbers and the count bind to
 * their snake_case keys through the JSON names on both accessors. refundDatas and the properties
 * of RefundData carry no JSON names, so they take fastjson's default names.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpResponse;

import java.util.List;

/**
 * 威富通退款查询响应：refund_count 条退款，各条的字段以 _0、_1 … 结尾，读入 refundDatas。
 */
public class SpRefundQueryResponse extends BaseSpResponse {

    private String outTradeNo;

    private String transactionId;

    /**
     * Declared int, so an answer without refund_count leaves 0, not null; fastjson converts a
     * string value such as "2" to the number.
     */
    private int refundCount;

    /**
     * Null until set, since it has no initializer. When filled as the class comment says, the
     * entry at index i takes the keys ending in _i, so check for null and compare its size with
     * refundCount before indexing.
     */
    private List<RefundData> refundDatas;

    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    @JSONField(name = "transaction_id")
    public String getTransactionId() {
        return transactionId;
    }

    @JSONField(name = "transaction_id")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JSONField(name = "refund_count")
    public int getRefundCount() {
        return refundCount;
    }

    @JSONField(name = "refund_count")
    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }

    public List<RefundData> getRefundDatas() {
        return refundDatas;
    }

    public void setRefundDatas(List<RefundData> refundDatas) {
        this.refundDatas = refundDatas;
    }

    /** 一条退款：金额单位为分，时间为 yyyyMMddHHmmss。 */
    public static class RefundData {

        private String outRefundNo;

        private String refundId;

        private String refundChannel;

        /**
         * Refunded amount in cents as text, e.g. "500" for 5.00 yuan.
         */
        private String refundFee;

        private String couponRefundFee;

        /**
         * Refund time as 14-digit text in the nested class's pattern; nothing here parses it.
         */
        private String refundTime;

        /**
         * Raw state word from the channel; nothing here maps it, so compare the exact string.
         */
        private String refundStatus;

        private String refundStatusInfo;

        /**
         * Unlike the outer class's accessors, these carry no JSON name, so binding a snake_case
         * key here would need one on both the getter and the setter.
         */
        public String getOutRefundNo() {
            return outRefundNo;
        }

        public void setOutRefundNo(String outRefundNo) {
            this.outRefundNo = outRefundNo;
        }

        public String getRefundId() {
            return refundId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public String getRefundChannel() {
            return refundChannel;
        }

        public void setRefundChannel(String refundChannel) {
            this.refundChannel = refundChannel;
        }

        public String getRefundFee() {
            return refundFee;
        }

        public void setRefundFee(String refundFee) {
            this.refundFee = refundFee;
        }

        public String getCouponRefundFee() {
            return couponRefundFee;
        }

        public void setCouponRefundFee(String couponRefundFee) {
            this.couponRefundFee = couponRefundFee;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundStatusInfo() {
            return refundStatusInfo;
        }

        public void setRefundStatusInfo(String refundStatusInfo) {
            this.refundStatusInfo = refundStatusInfo;
        }
    }
}
