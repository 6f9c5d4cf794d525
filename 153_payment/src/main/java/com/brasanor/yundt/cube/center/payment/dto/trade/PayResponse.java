/*
 * Carries the outcome of a payment call: the inherited result, fail code and fail message, plus a
 * trade id and a list of per-order results. Constructors choose which of these are filled; the map
 * constructor passes its data to the base class, and the three-argument one leaves the trade id
 * null.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 功能:支付结果
 *
 */
public class PayResponse extends TradeBaseResponse {

    private String tradeId;

    /**
     * One entry per paid order, pairing a trade id with a user id and the merchant's order id.
     */
    public static class PayResult {

        private String tradeId;

        private String ptUserId;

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

    /**
     * No constructor fills this list, so it stays null until setPayResult is called.
     */
    private List<PayResult> payResult;

    public List<PayResult> getPayResult() {
        return payResult;
    }

    public void setPayResult(List<PayResult> payResult) {
        this.payResult = payResult;
    }

    public PayResponse() {
    }

    public PayResponse(String tradeId) {
        this.tradeId = tradeId;
    }

    public PayResponse(String tradeId, Map<String, String> data) {
        super(data);
        this.tradeId = tradeId;
    }

    /**
     * The trade id stays null with this constructor; only the base result fields are set.
     */
    public PayResponse(String result, String failCode, String failMsg) {
        super(result, failCode, failMsg);
    }

    public PayResponse(String tradeId, String result, String failCode, String failMsg) {
        super(result, failCode, failMsg);
        this.tradeId = tradeId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
