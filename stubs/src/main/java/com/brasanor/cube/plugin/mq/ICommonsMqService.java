// Stand-in for the platform class com.brasanor.cube.plugin.mq.ICommonsMqService.
package com.brasanor.cube.plugin.mq;

import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;

import java.util.Map;

/**
 * Sends and publishes messages by topic and tag (the default topics when none is given); a
 * delay is in seconds. The answer carries the message id. Topic and tag may hold ${...} placeholders.
 */
public interface ICommonsMqService {

    MessageResponse sendSingleMessage(String tag, Object msg);

    MessageResponse sendSingleMessage(String topic, String tag, Object msg);

    MessageResponse sendSingleMessageAsync(String tag, Object msg);

    MessageResponse sendSingleMessageAsync(String topic, String tag, Object msg);

    MessageResponse sendDelaySingleMessage(String tag, Object msg, Long delaySeconds);

    MessageResponse sendDelaySingleMessage(String topic, String tag, Object msg, Long delaySeconds);

    MessageResponse sendDelaySingleMessageAsync(String tag, Object msg, Long delaySeconds);

    MessageResponse sendDelaySingleMessageAsync(String topic, String tag, Object msg, Long delaySeconds);

    MessageResponse publishMessage(String tag, Object msg);

    MessageResponse publishMessage(String topic, String tag, Object msg);

    MessageResponse publishMessageAsync(String tag, Object msg);

    MessageResponse publishMessageAsync(String topic, String tag, Object msg);

    MessageResponse publishDelayMessageAsync(String topic, String tag, Object msg, Long delaySeconds);

    /** Registers the processors, keyed by tag unless their MQDesc names one, on the single topic. */
    void receiveSingleMessage(Map<String, IMessageProcessor> processors);

    /** As receiveSingleMessage, on the publish topic. */
    void subscribeMessage(Map<String, IMessageProcessor> processors);

    /** Starts delivery to the processors registered for the consumer. */
    void start(String consumerName);
}
