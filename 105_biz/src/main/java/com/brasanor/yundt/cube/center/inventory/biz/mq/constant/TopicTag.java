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
}
