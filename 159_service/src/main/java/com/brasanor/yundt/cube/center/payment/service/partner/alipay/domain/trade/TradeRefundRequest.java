/*
 * Builds an alipay.trade.refund request for part or all of an order. The four-argument constructor
 * passes the app id and method to BaseReqDomain. It then fills BizContent with the refund request
 * number, the order number and the amount fixed at two decimals; BizContent is serialized under
 * biz_content.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseReqDomain;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 统一收单交易退款，金额单位为元
 */
public class TradeRefundRequest extends BaseReqDomain {

    /**
     * Created with the object, so the no-argument constructor still leaves a BizContent to fill.
     */
    private BizContent bizContent = new BizContent();

    public TradeRefundRequest() {
    }

    /**
     * outRequestNo comes before outTradeNo, as in TradeRefundQueryRequest, so the same pair can be
     * passed in the same order to a later refund query.
     */
    public TradeRefundRequest(String appId, String outRequestNo, String outTradeNo, BigDecimal refundAmount) {
        super(appId, "alipay.trade.refund");
        bizContent.setOutRequestNo(outRequestNo);
        bizContent.setOutTradeNo(outTradeNo);
        // HALF_UP to two places: 0.005 becomes "0.01", 9.994 becomes "9.99" and 3 becomes "3.00".
        // A null amount throws NullPointerException inside the constructor.
        bizContent.setRefundAmount(refundAmount.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    @JSONField(name = "biz_content")
    public BizContent getBizContent() {
        return bizContent;
    }

    @JSONField(name = "biz_content")
    public void setBizContent(BizContent bizContent) {
        this.bizContent = bizContent;
    }

    public static class BizContent {

        private String outTradeNo;

        /**
         * Text keeps the two-decimal form. Calling the setter directly skips the rounding.
         */
        private String refundAmount;

        private String outRequestNo;

        @JSONField(name = "out_trade_no")
        public String getOutTradeNo() {
            return outTradeNo;
        }

        @JSONField(name = "out_trade_no")
        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        @JSONField(name = "refund_amount")
        public String getRefundAmount() {
            return refundAmount;
        }

        @JSONField(name = "refund_amount")
        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        @JSONField(name = "out_request_no")
        public String getOutRequestNo() {
            return outRequestNo;
        }

        @JSONField(name = "out_request_no")
        public void setOutRequestNo(String outRequestNo) {
            this.outRequestNo = outRequestNo;
        }
    }
}
