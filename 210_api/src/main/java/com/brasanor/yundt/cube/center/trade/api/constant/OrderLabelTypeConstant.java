package com.brasanor.yundt.cube.center.trade.api.constant;

/**
 * @desc 订单标签类型
 */
public class OrderLabelTypeConstant {
    /**
     * 挂起标签
     */
    public static final String HANG = "HANG";

    /**
     * 拆单标签
     */
    public static final String SPLIT = "SPLIT";

    /**
     * item明细标签
     */
    public static final String ITEM = "ITEM";

    /**
     * 缺货商品标签
      */
    public static final String ORDER_ITEM = "ORDER_ITEM";

    /**
     * 订单标签
      */
    public static final String SALE_ORDER = "SALE_ORDER";
}
