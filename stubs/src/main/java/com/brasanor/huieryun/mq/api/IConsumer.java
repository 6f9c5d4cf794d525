// Stand-in for the platform class com.brasanor.huieryun.mq.api.IConsumer.
package com.brasanor.huieryun.mq.api;

import java.util.Map;

/** Registers processors, keyed by tag, for a topic under a consumer (queue) name. */
public interface IConsumer {

    void receiveMessage(String topic, String queueName, Map<String, IMessageProcessor> processors);

    void subscribe(String topic, String queueName, Map<String, IMessageProcessor> processors);
}
