package com.brasanor.yundt.cube.center.trade.ext.api.constants;

/**
 * <p>订单业务模式</p>
 *
 */
public interface OrderBizType {

    /**
     * 秒杀订单
     */
    String SECKILL_ORDER = "3";

    /**
     * 组团订单
     */
    String GROUP_ORDER = "2";

    /**
     * 普通订单
     */
    String NORMAL_ORDER = "1";
}
