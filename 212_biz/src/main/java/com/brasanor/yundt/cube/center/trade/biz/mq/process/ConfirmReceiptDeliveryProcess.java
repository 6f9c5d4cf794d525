/*
 * Handles confirm-receipt messages by passing the trade number to the delivery service's
 * confirmReceipt and returning SUCCESS. No exceptions are caught, so any failure propagates to the
 * calling message framework.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ConfirmOrderReqDto;
import com.brasanor.yundt.cube.center.trade.biz.mq.constants.MessageTopic;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 更新发货单状态
 */
@Service
@MQDesc(topic = MessageTopic.CONFIRM_RECEIPT_DELIVERY_TOPIC, tag="CONFIRM_RECEIPT_DELIVERY_TAG")
public class ConfirmReceiptDeliveryProcess implements IMessageProcessor<ConfirmOrderReqDto>{

    private static final Logger logger = LoggerFactory.getLogger(ConfirmReceiptDeliveryProcess.class);

    @Autowired
    private IDeliveryService deliveryService;

    @Override
    public MessageResponse process(ConfirmOrderReqDto confirmOrderReqDto) {

        // The thread keeps this name until something renames it, so later log lines on a reused
        // thread may still carry this trade number.
        Thread.currentThread().setName("GENERATE-DELIVERY-" + confirmOrderReqDto.getTradeNo());
        logger.info("接收到用户确认收货更新发货单信息，入参ConfirmOrderReqDto：{}", JSON.toJSONString(confirmOrderReqDto));

        // 用户确认收货变更发货单
        deliveryService.confirmReceipt(confirmOrderReqDto.getTradeNo());
        logger.info("用户确认收货更新发货单信息完毕。");
        // SUCCESS is reached only when confirmReceipt returns normally.
        return MessageResponse.SUCCESS;
    }
}
