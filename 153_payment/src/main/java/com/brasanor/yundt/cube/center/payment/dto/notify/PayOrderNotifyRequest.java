/*
 * Trade payment notification that extends TradeOrderNotifyRequest with a settlement amount and
 * coupon information. The constructors only forward the trade, user, partner order and attach
 * values to the parent.
 */
package com.brasanor.yundt.cube.center.payment.dto.notify;

import com.brasanor.yundt.cube.center.payment.dto.notify.base.TradeOrderNotifyRequest;

/**
 * 交易通知
 */
public class PayOrderNotifyRequest extends TradeOrderNotifyRequest {

    /**
     * Amounts here are strings, not numbers, so no rounding or parsing happens in this class.
     */
    private String settlementAmt;//结算金额
    private String couponInfos;//优惠券信息

    public String getSettlementAmt() {
        return settlementAmt;
    }

    public void setSettlementAmt(String settlementAmt) {
        this.settlementAmt = settlementAmt;
    }

    public String getCouponInfos() {
        return couponInfos;
    }

    public void setCouponInfos(String couponInfos) {
        this.couponInfos = couponInfos;
    }

    public PayOrderNotifyRequest() {
    }

    public PayOrderNotifyRequest(String tradeId, String userId, String partnerOrderId, String attachInfo) {
        super(tradeId, userId, partnerOrderId, attachInfo);
    }
}
