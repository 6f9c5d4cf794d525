/*
 * Publishes a payload to RabbitMQ through RabbitTemplate. The payload and the given header map are
 * wrapped in a Spring messaging Message, and each send gets a random UUID correlation id. A shared
 * confirm callback logs each publisher confirm. send returns true when convertAndSend finishes
 * without an exception, and false after logging one.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.order;

import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.MessagePostProcessor;
import org.springframework.amqp.rabbit.connection.CorrelationData;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHeaders;
import org.springframework.messaging.support.MessageBuilder;
import org.springframework.stereotype.Component;

@Component
public class RabbitSender {

    private static Logger logger = LoggerFactory.getLogger(RabbitSender.class);
    public static final String GENERATE_DELIVERY_EXCHANGE = "";
    public static final String GENERATE_DELIVERY_TOPIC = "";

    @Autowired
    private RabbitTemplate rabbitTemplate;

    /**
     * Logs the correlation data, the ack flag and the cause for each confirm the template reports.
     */
    final RabbitTemplate.ConfirmCallback confirmCallback = (correlationData, ack, cause) -> {
        logger.info("发货单提示:{},{},{}", correlationData, ack, cause);
    };


    public boolean send(Object msg, Map<String, Object> props) {

        Message<?> springMessage = MessageBuilder.createMessage(msg, new MessageHeaders(props));
        CorrelationData correlationData = new CorrelationData(UUID.randomUUID().toString());

        // Passes the outgoing message through unchanged.
        MessagePostProcessor postProcessor = message -> {
            return message;
        };
        try {
            rabbitTemplate.setConfirmCallback(confirmCallback);
            rabbitTemplate.convertAndSend("", "", springMessage, postProcessor, correlationData);
            // true only means no exception was thrown here; the broker's ack reaches the callback
            // separately.
            return true;
        } catch (Exception e) {
            logger.info("发货单出错:{}", e.toString());
            return false;
        }
    }

}
