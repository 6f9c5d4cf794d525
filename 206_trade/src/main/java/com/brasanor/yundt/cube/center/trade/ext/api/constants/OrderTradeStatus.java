package com.brasanor.yundt.cube.center.trade.ext.api.constants;

/**
 * <p>
 * 支付宝返回订单状态
 * </p>
 *
 */
public interface OrderTradeStatus {

    /**
     * 卖家已发货
     */
    public static final String TRADE_SELLER_SEND_GOODS = "TRADE_SELLER_SEND_GOODS";

    /**
     * 交易创建，等待买家付款
     */
    public static final String TRADE_WAIT_BUYER_PAY = "TRADE_WAIT_BUYER_PAY";

    /**
     * 卖家已经发货，等待买家确认
     */
    public static final String TRADE_WAIT_BUYER_CONFIRM_GOODS = "TRADE_WAIT_BUYER_CONFIRM_GOODS";

    /**
     * 交易成功，且可对该交易做操作，如：多级分润、退款等
     */
    public static final String TRADE_FINISHED = "TRADE_FINISHED";

    /**
     * 交易未付款关闭
     */
    public static final String TRADE_AUTOMATIC_CLOSED = "TRADE_AUTOMATIC_CLOSED";

}
