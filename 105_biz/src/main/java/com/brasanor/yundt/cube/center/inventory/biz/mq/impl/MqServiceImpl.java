package com.brasanor.yundt.cube.center.inventory.biz.mq.impl;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.mq.constant.TopicTag;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Publishes inventory events to SINGLE_TOPIC. The tag is the only thing that tells the message
 * kinds apart.
 */
@Service
public class MqServiceImpl implements MqService {

    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public MessageResponse sendToChangeOrderStatus(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.SINGLE_TOPIC,TopicTag.ORDER_STATUS_FINISH_TAG,messageVo);
    }

    /**
     * Uses the same topic and tag as sendToChangeOrderStatus, so a subscriber to
     * ORDER_STATUS_FINISH_TAG receives both kinds of message.
     */
    @Override
    public MessageResponse noticeOrderDetail(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.SINGLE_TOPIC,TopicTag.ORDER_STATUS_FINISH_TAG,messageVo);
    }

    @Override
    public MessageResponse sendInPurchaseToOrder(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.SINGLE_TOPIC, TopicTag.SUBTENANT_ORDER_CONFIRM_TAG, messageVo);
    }
}
