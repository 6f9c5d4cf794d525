package com.brasanor.yundt.cube.center.inventory.api.cs.constants;

/**
 * <p>
 * 外部接入MQ常量
 * </p>
 *
 */
public class ExternalMqConstants {

    /**
     * WMS仓返回的消息
     */
    public static final String ORDER_SALE_WMS_SEND_BACK_TAG = "ORDER_SALE_WMS_SEND_BACK_TAG";

    /**
     * WMS仓发送退货通知单主题
     */
    public static final String ORDER_SALE_REFUND_WMS_SEND_BACK_TAG = "ORDER_SALE_REFUND_WMS_SEND_BACK_TAG";

    /**
     * WMS仓取消退货通知单主题
     */
    public static final String ORDER_SALE_REFUND_WMS_CANCEL_TAG = "ORDER_SALE_REFUND_WMS_CANCEL_TAG";

}
