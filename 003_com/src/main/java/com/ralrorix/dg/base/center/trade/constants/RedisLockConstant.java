/*
 * Holds lock-name strings for the sale order, refund and after-sale tables and their event
 * records; only the scheduled-task name repeats the constant's own name.
 */
package com.ralrorix.dg.base.center.trade.constants;

/**
 * @desc: 定义常量
 **/
public class RedisLockConstant {

    public static final String LOCK_SALE_ORDER_TABLE = "saleOrder";

    public static final String LOCK_SALE_ORDER_TABLE_EVENT = "saleOrderEvent";

    public static final String LOCK_SALE_REFUND_TABLE = "saleRefund";

    public static final String LOCK_SCHEDULED_TABLE = "LOCK_SCHEDULED_TABLE";

    public static final String LOCK_AFTER_SALE_ORDER_TABLE = "afterSaleOrder";

    public static final String LOCK_AFTER_SALE_TABLE_EVENT = "afterSaleEvent";

}
