package com.ralrorix.dg.base.center.trade.constants;

/**
 * <p>
 * 订单标签类型
 * </p>
 */
public class OrderLabelTypeConstant {
    /**
     * 挂起
     */
    public static final String HANG = "HANG";

    /**
     * 拆单
     */
    public static final String SPLIT = "SPLIT";

    /**
     * 商品
     */
    public static final String ITEM = "ITEM";

    /**
     * 订单商品
     */
    public static final String ORDER_ITEM = "ORDER_ITEM";

    /**
     * 订单
     */
    public static final String SALE_ORDER = "SALE_ORDER";
}
