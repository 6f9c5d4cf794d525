/*
 * Builds unsaved order objects for the three kinds of order, each carrying only the key that finds
 * the order, the channel's order id and the finish time. The shorter overloads pass null for the
 * values they lack and end in the three-argument builder of the same kind, so a value left out is
 * always null.
 */
package com.brasanor.yundt.cube.center.payment.service.trade.helper;

import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Date;

/**
 * Makes the orders a gateway hands to the order processors: the trade (or refund) id of the order to
 * change, the channel's order id and the time the channel finished it.
 */
public final class OrderAssistant {

    private OrderAssistant() {
    }

    public static PayOrderEo createPayOrder(String tradeId) {
        return createPayOrder(tradeId, null, null);
    }

    public static PayOrderEo createPayOrder(String tradeId, Date finishTime) {
        return createPayOrder(tradeId, null, finishTime);
    }

    /**
     * Every other field stays as newInstance left it; only these three are set, and null arguments
     * are stored as null.
     */
    public static PayOrderEo createPayOrder(String tradeId, String partnerOrderId, Date finishTime) {
        PayOrderEo order = PayOrderEo.newInstance();
        order.setTradeId(tradeId);
        order.setPartnerOrderId(partnerOrderId);
        order.setFinishTime(finishTime);
        return order;
    }

    public static RefundOrderEo createRefundOrder(String refundId) {
        return createRefundOrder(refundId, null, null);
    }

    public static RefundOrderEo createRefundOrder(String refundId, Date finishTime) {
        return createRefundOrder(refundId, null, finishTime);
    }

    /**
     * Keyed by the refund id rather than a trade id, unlike the other two kinds.
     */
    public static RefundOrderEo createRefundOrder(String refundId, String partnerOrderId, Date finishTime) {
        RefundOrderEo order = RefundOrderEo.newInstance();
        order.setRefundId(refundId);
        order.setPartnerOrderId(partnerOrderId);
        order.setFinishTime(finishTime);
        return order;
    }

    public static EnterpriseOrderEo createEnterOrder(String tradeId) {
        return createEnterOrder(tradeId, null, null);
    }

    public static EnterpriseOrderEo createEnterOrder(String tradeId, Date finishTime) {
        return createEnterOrder(tradeId, null, finishTime);
    }

    public static EnterpriseOrderEo createEnterOrder(String tradeId, String partnerOrderId, Date finishTime) {
        EnterpriseOrderEo order = EnterpriseOrderEo.newInstance();
        order.setTradeId(tradeId);
        order.setPartnerOrderId(partnerOrderId);
        order.setFinishTime(finishTime);
        return order;
    }

    /** The order number the channel knows the pay order by: its trade id. */
    public static String getOutTradeNo(PayOrderEo payOrder) {
        // Throws a NullPointerException on a null order; the result is null when the order has no
        // trade id.
        return payOrder.getTradeId();
    }
}
