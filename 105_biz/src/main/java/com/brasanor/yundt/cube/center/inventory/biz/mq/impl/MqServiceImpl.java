/*
 * Maps inventory business events to message-queue topic and tag pairs taken from TopicTag, and
 * hands the caller's MessageVo to the injected ICommonsMqService. Every method is a single
 * delegating call with no checks of its own, and returns the service's MessageResponse unchanged.
 * Order-status, subtenant confirmation and inventory-change messages go to SINGLE_TOPIC. The
 * stock, return, transfer, WMS-cancel and in-transit adjustment events go to
 * INVENTORY_BUSINESS_TOPIC. The send-result detail is broadcast, either at once or after a delay.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.impl;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.mq.constant.TopicTag;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean, so callers get it by injecting MqService, not by constructing it.
 */
@Service
public class MqServiceImpl implements MqService {

    /**
     * The only dependency; every send in this class goes through it.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public MessageResponse sendToChangeOrderStatus(MessageVo messageVo) {
        // A point-to-point send on SINGLE_TOPIC, tagged so that consumers can filter for
        // order-status messages.
        return commonsMqService.sendSingleMessage(TopicTag.SINGLE_TOPIC,TopicTag.ORDER_STATUS_FINISH_TAG,messageVo);
    }

    @Override
    public MessageResponse noticeOrderDetail(MessageVo messageVo) {
        // Uses the same topic and tag as sendToChangeOrderStatus, so a consumer of that tag
        // receives messages from both methods.
        return commonsMqService.sendSingleMessage(TopicTag.SINGLE_TOPIC,TopicTag.ORDER_STATUS_FINISH_TAG,messageVo);
    }

    @Override
    public MessageResponse sendInPurchaseToOrder(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.SINGLE_TOPIC, TopicTag.SUBTENANT_ORDER_CONFIRM_TAG, messageVo);
    }

    @Override
    public MessageResponse publicSendResultDetailProcessor(MessageVo messageVo) {
        // Only the tag constant is passed here, with no topic constant, so the publish target is
        // chosen inside publishMessage.
        return commonsMqService.publishMessage(TopicTag.PUBLIC_SEND_RESULT_DETAIL_TAG, messageVo);
    }

    @Override
    public MessageResponse publicSendResultDetailDelayProcessor(MessageVo messageVo) {
        // An asynchronous broadcast on PUBLISH_TOPIC that is held back for
        // PUBLIC_SEND_RESULT_DETAIL_DELAY_SECONDS, which is 10 seconds. Its tag is the same as the
        // one used by the immediate publish above.
        return commonsMqService.publishDelayMessageAsync(TopicTag.PUBLISH_TOPIC, TopicTag.PUBLIC_SEND_RESULT_DETAIL_TAG, messageVo, TopicTag.PUBLIC_SEND_RESULT_DETAIL_DELAY_SECONDS);
    }

    @Override
    public MessageResponse stockInToE3Processor(MessageVo messageVo) {
        // From here on, the document-flow events share INVENTORY_BUSINESS_TOPIC and differ only by
        // tag. Changing a tag value means changing the consumer filter as well.
        return commonsMqService.sendSingleMessage(TopicTag.INVENTORY_BUSINESS_TOPIC, TopicTag.STOCK_IN_TO_E3_TAG, messageVo);
    }

    @Override
    public MessageResponse stockOutAndInAddProcessor(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.INVENTORY_BUSINESS_TOPIC, TopicTag.STOCK_OUT_AND_IN_ADD_TAG, messageVo);
    }

    @Override
    public MessageResponse returnOrderToWmsProcessor(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.INVENTORY_BUSINESS_TOPIC, TopicTag.RETURN_ORDER_TO_WMS_TAG, messageVo);
    }

    @Override
    public MessageResponse transferDeliveryProcessor(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.INVENTORY_BUSINESS_TOPIC, TopicTag.TRANSFER_DELIVERY_TAG, messageVo);
    }

    @Override
    public MessageResponse transferCompleteProcessor(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.INVENTORY_BUSINESS_TOPIC, TopicTag.TRANSFER_COMPLETE_TAG, messageVo);
    }

    @Override
    public MessageResponse transferCompleteNeedCreateNextProcessor(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.INVENTORY_BUSINESS_TOPIC, TopicTag.TRANSFER_COMPLETE_CREATE_NEXT_TAG, messageVo);
    }

    @Override
    public MessageResponse transferOutCompleteProcessor(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.INVENTORY_BUSINESS_TOPIC, TopicTag.TRANSFER_OUT_COMPLETE_TAG, messageVo);
    }

    @Override
    public MessageResponse wmsCancelCompleteProcessor(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.INVENTORY_BUSINESS_TOPIC, TopicTag.WMS_CANCEL_COMPLETE_TAG, messageVo);
    }

    @Override
    public MessageResponse inTransitAdjustmentCompleteProcessor(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.INVENTORY_BUSINESS_TOPIC, TopicTag.IN_TRANSIT_ADJUSTMENT_COMPLETE_TAG, messageVo);
    }

    @Override
    public MessageResponse inTransitAdjustmentInCompleteProcessor(MessageVo messageVo) {
        return commonsMqService.sendSingleMessage(TopicTag.INVENTORY_BUSINESS_TOPIC, TopicTag.IN_TRANSIT_ADJUSTMENT_IN_COMPLETE_TAG, messageVo);
    }

    @Override
    public MessageResponse sendInventoryChange(MessageVo messageVo) {
        // Inventory changes go back to SINGLE_TOPIC rather than to the inventory business topic.
        return commonsMqService.sendSingleMessage(TopicTag.SINGLE_TOPIC, TopicTag.INVENTORY_CHANGE_TAG, messageVo);
    }
}
