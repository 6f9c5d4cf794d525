/*
 * Publishes a message queue notification after a price policy change has been committed. The
 * handler takes the price policy id from a PriceModifyEvent, wraps it in a MessageVo and sends it
 * under a fixed tag through the shared MQ service.
 */
package com.brasanor.yundt.cube.center.price.biz.Listener;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.price.biz.event.PriceModifyEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.event.TransactionPhase;
import org.springframework.transaction.event.TransactionalEventListener;

/**
 * <p> 事件监听 </p>
 *
 */
@Component
public class EventListeners {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private ICommonsMqService commonsMqService;

    /**
     * AFTER_COMMIT means the handler runs only if the publishing transaction commits, so a
     * rolled-back change sends no message. An event published outside any transaction is not
     * handled, because fallbackExecution keeps its default of false.
     */
    @TransactionalEventListener(phase = TransactionPhase.AFTER_COMMIT, classes = {PriceModifyEvent.class})
    public void handlePriceModifyEvent(PriceModifyEvent priceModifyEvent) {
        Long priceId = priceModifyEvent.getPriceId();
        logger.info("[修改价格政策事件]，价格政策ID为：{}", priceId);

        MessageVo messageVo = new MessageVo();
        messageVo.setData(priceId);

        logger.info("[修改价格政策]，发送mq消息：{}", JSON.toJSONString(messageVo));
        // The message carries only the policy id as its data. No other policy fields are sent.
        commonsMqService.sendSingleMessage("PRICE_MODIFY_TAG", messageVo);
    }

}
