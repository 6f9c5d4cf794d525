package com.brasanor.yundt.cube.center.inventory.biz.mq.constants;

/**
 * 发货单状态
 */
public interface DeliveryStatus {
    /**
     * 待发货
     */
    public static final String WAIT_DELIVERY = "wait_delivery";

    /**
     * 已发货
     */
    public static final String CONFIRM_DELIVERY = "confirm_delivery";
}
