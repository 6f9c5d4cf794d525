package com.brasanor.yundt.cube.center.inventory.dto.constant;

/**
 * @description: 订单状态
 **/
public class OrderStatus {

    /**
     * 发货：待审核
     */
    public static final Integer DELIVERY_WAIT_AUDIT = 1011;
    /**
     * 发货：出库
     */
    public static final Integer DELIVERY_OUT = 1012;
    /**
     * 发货：出库中
     */
    public static final Integer DELIVERY_OUT_ING = 1013;

    /**
     * 发货：已完成
     */
    public static final Integer DELIVERY_OUT_FINISH = 1014;

    /**
     * 发货：已取消
     */
    public static final Integer DELIVERY_CANCEL = 1015;

    /**
     * 收货：待审核
     */
    public static final Integer RECIPT_WAIT_AUDIT = 2011;
    /**
     * 收货：待配发
     */
    public static final Integer RECIPT_WAIT_DELIVER = 2012;

    /**
     * 收货：已配发
     */
    public static final Integer RECIPT_DELIVERED = 2013;

    /**
     * 收货：待收货
     */
    public static final Integer RECIPT_WAIT_RECEIVE = 2014;

    /**
     * 收货：已完成
     */
    public static final Integer RECIPT_FINISH = 2015;

    /**
     * 收货：已取消
     */
    public static final Integer RECIPT_CANCEL = 2016;

    /**
     * 收货：入库中
     */
    public static final Integer RECIPT_ING = 2017;

    /**
     * 调整：待审核
     */
    public static final Integer ADJUST_WAIT_AUDIT = 3011;

    /**
     * 调整：已调整
     */
    public static final Integer ADJUST_FINISH = 3012;

    /**
     * 调整：审批拒绝
     */
    public static final Integer ADJUST_REFUSE = 3013;

}
