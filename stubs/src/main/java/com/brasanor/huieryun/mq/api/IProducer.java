// Stand-in for the platform class com.brasanor.huieryun.mq.api.IProducer.
package com.brasanor.huieryun.mq.api;

import com.brasanor.huieryun.mq.vo.MessageResponse;

/** Sends messages; a delay is in seconds. The answer carries the message id. */
public interface IProducer {

    MessageResponse sendSingleMessage(String topic, String tag, Object msg);

    MessageResponse sendSingleMessage(String topic, String tag, Object msg, long delaySeconds);

    /** Publishes to every subscriber of the topic and tag. */
    MessageResponse sendMessage(String topic, String tag, Object msg);

    MessageResponse sendMessage(String topic, String tag, Object msg, long delaySeconds);
}
