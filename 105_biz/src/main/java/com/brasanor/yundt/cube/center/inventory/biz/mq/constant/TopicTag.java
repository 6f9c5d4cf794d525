package com.brasanor.yundt.cube.center.inventory.biz.mq.constant;

/**
 * <p>
 * Topic、Tag的定义
 * </p>
 *
 */
public interface TopicTag {
    /**
     * topic
     */
    String SINGLE_TOPIC="SINGLE_TOPIC";
    /**
     * 订单状态变更 发送mq消息
     */
    String ORDER_STATUS_FINISH_TAG="ORDER_STATUS_FINISH_TAG";

    /**
     * 通知委托方, 进货单已创建, 确认进货
     */
    String SUBTENANT_ORDER_CONFIRM_TAG="SUBTENANT_ORDER_CONFIRM_TAG";

    /**
     * 广播topic
     */
    String PUBLISH_TOPIC = "PUBLISH_TOPIC";

    /**
     * 库存业务topic
     */
    String INVENTORY_BUSINESS_TOPIC = "INVENTORY_BUSINESS_TOPIC";

    /**
     * 收发货结果单广播
     */
    String PUBLIC_SEND_RESULT_DETAIL_TAG = "PUBLIC_SEND_RESULT_DETAIL";

    /**
     * 收发货结果单延时广播的延时(秒)
     */
    Long PUBLIC_SEND_RESULT_DETAIL_DELAY_SECONDS = 10L;

    /**
     * 入库推送E3
     */
    String STOCK_IN_TO_E3_TAG = "STOCK_IN_TO_E3";

    /**
     * 出入库通知单新增
     */
    String STOCK_OUT_AND_IN_ADD_TAG = "STOCK_OUT_AND_IN_ADD";

    /**
     * 退货单推送wms
     */
    String RETURN_ORDER_TO_WMS_TAG = "RETURN_ORDER_TO_WMS";

    /**
     * 调拨单发货
     */
    String TRANSFER_DELIVERY_TAG = "TRANSFER_DELIVERY";

    /**
     * 调拨单完成
     */
    String TRANSFER_COMPLETE_TAG = "TRANSFER_COMPLETE";

    /**
     * 调拨单完成并生成下一段调拨单
     */
    String TRANSFER_COMPLETE_CREATE_NEXT_TAG = "TRANSFER_COMPLETE_CREATE_NEXT";

    /**
     * 调拨单出库完成
     */
    String TRANSFER_OUT_COMPLETE_TAG = "TRANSFER_OUT_COMPLETE";

    /**
     * wms取消完成
     */
    String WMS_CANCEL_COMPLETE_TAG = "WMS_CANCEL_COMPLETE";

    /**
     * 在途调整单完成
     */
    String IN_TRANSIT_ADJUSTMENT_COMPLETE_TAG = "IN_TRANSIT_ADJUSTMENT_COMPLETE";

    /**
     * 在途调整单入库完成
     */
    String IN_TRANSIT_ADJUSTMENT_IN_COMPLETE_TAG = "IN_TRANSIT_ADJUSTMENT_IN_COMPLETE";

    /**
     * 库存变动
     */
    String INVENTORY_CHANGE_TAG = "INVENTORY_CHANGE_TAG";
}
