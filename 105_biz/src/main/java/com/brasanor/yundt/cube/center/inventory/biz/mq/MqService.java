package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.huieryun.mq.vo.MessageResponse;

/**
 * Each method handles one consumed message and returns the MQ response for it.
 */
public interface MqService {

    MessageResponse sendToChangeOrderStatus(MessageVo messageVo);

    /**
     * 手动取消单子，通知订单取消
     * @param messageVo
     */
    MessageResponse noticeOrderDetail(MessageVo messageVo);

    /**
     * 收货通知单生成
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse sendInPurchaseToOrder(MessageVo messageVo);

    /**
     * 收发货结果单广播
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse publicSendResultDetailProcessor(MessageVo messageVo);

    /**
     * 收发货结果单延时广播
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse publicSendResultDetailDelayProcessor(MessageVo messageVo);

    /**
     * 入库推送E3
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse stockInToE3Processor(MessageVo messageVo);

    /**
     * 出入库通知单新增
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse stockOutAndInAddProcessor(MessageVo messageVo);

    /**
     * 退货单推送wms
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse returnOrderToWmsProcessor(MessageVo messageVo);

    /**
     * 调拨单发货
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse transferDeliveryProcessor(MessageVo messageVo);

    /**
     * 调拨单完成
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse transferCompleteProcessor(MessageVo messageVo);

    /**
     * 调拨单完成并生成下一段调拨单
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse transferCompleteNeedCreateNextProcessor(MessageVo messageVo);

    /**
     * 调拨单出库完成
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse transferOutCompleteProcessor(MessageVo messageVo);

    /**
     * wms取消完成
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse wmsCancelCompleteProcessor(MessageVo messageVo);

    /**
     * 在途调整单完成
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse inTransitAdjustmentCompleteProcessor(MessageVo messageVo);

    /**
     * 在途调整单入库完成
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse inTransitAdjustmentInCompleteProcessor(MessageVo messageVo);

    /**
     * 库存变动
     * @param messageVo
     * @return MessageResponse
     */
    MessageResponse sendInventoryChange(MessageVo messageVo);

}
