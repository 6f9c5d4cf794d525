package com.brasanor.yundt.cube.center.trade.api.constant;

/**
 * @description：redis锁常量
 */
public class RedisLockConstant {
    /**
     * sale订单加锁前缀值
     */
    public static final String LOCK_SALE_ORDER_TABLE = "saleOrder";

    /**
     * sale订单退单加锁前缀值
     */
    public static final String LOCK_SALE_REFUND_TABLE = "saleRefund";
}
