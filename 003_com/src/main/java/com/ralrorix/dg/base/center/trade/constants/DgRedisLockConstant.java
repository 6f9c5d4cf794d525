package com.ralrorix.dg.base.center.trade.constants;

/**
 * 锁表标识
 */
public class DgRedisLockConstant {


    // 表名加锁
    public static final String LOCK_SALE_ORDER_TABLE = "saleOrder";

    // 订单池Event表名加锁
    public static final String LOCK_SALE_ORDER_TABLE_EVENT = "saleOrderEvent";

    // 退款单表名加锁
    public static final String LOCK_SALE_REFUND_TABLE = "saleRefund";

    // 定时器抢占锁
    public static final String LOCK_SCHEDULED_TABLE = "LOCK_SCHEDULED_TABLE";

    // 售后单表名加锁
    public static final String LOCK_AFTER_SALE_ORDER_TABLE = "afterSaleOrder";

    // 售后订单池Event表名加锁
    public static final String LOCK_AFTER_SALE_TABLE_EVENT = "afterSaleEvent";
}
