/*
 * Result of a payment entry: a top-level trade id and mobile number, plus a list of PayResult
 * entries that each tie a trade id to a channel user id and a merchant order id. The constructors
 * pass the result, fail code and fail message to TradeBaseResponse and may also set the trade id.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseResponse;

import java.util.List;

public class PayEnterResponse extends TradeBaseResponse {

    private String tradeId;
    private String mobile;

    /**
     * Null until setPayResult is called, because no constructor fills it.
     */
    private List<PayResult> payResult;

    /**
     * One entry per trade carried in the response, holding three plain values with no logic.
     */
    public static class PayResult {
        private String tradeId;
        private String ptUserId; //渠道用户ID
        private String storeOrderId;

        public String getPtUserId() {
            return ptUserId;
        }

        public void setPtUserId(String ptUserId) {
            this.ptUserId = ptUserId;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public String getStoreOrderId() {
            return storeOrderId;
        }

        public void setStoreOrderId(String storeOrderId) {
            this.storeOrderId = storeOrderId;
        }
    }


    public PayEnterResponse() {
        super();
    }

    public PayEnterResponse(String tradeId) {
        super();
        this.tradeId = tradeId;
    }

    /**
     * Sets only the outcome fields, so tradeId stays null. The four-argument constructor below
     * sets both the outcome and the trade id.
     */
    public PayEnterResponse(String result, String failCode, String failMsg) {
        super(result, failCode, failMsg);
    }

    public PayEnterResponse(String tradeId, String result, String failCode, String failMsg) {
        super(result, failCode, failMsg);
        this.tradeId = tradeId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<PayResult> getPayResult() {
        return payResult;
    }

    public void setPayResult(List<PayResult> payResult) {
        this.payResult = payResult;
    }
}
