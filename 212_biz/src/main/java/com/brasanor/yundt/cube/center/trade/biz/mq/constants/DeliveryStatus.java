package com.brasanor.yundt.cube.center.trade.biz.mq.constants;

/**
 * 发货单物流状态
 */
public interface DeliveryStatus {

    /**
     * 待发货
     */
    String WAIT_DELIVERY = "wait_delivery";

    /**
     * 全部发货
     */
    String CONFIRM_DELIVERY = "confirm_delivery";

}
