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

}
