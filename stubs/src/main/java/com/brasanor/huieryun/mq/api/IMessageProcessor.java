// Stand-in for the platform class com.brasanor.huieryun.mq.api.IMessageProcessor.
package com.brasanor.huieryun.mq.api;

import com.brasanor.huieryun.mq.vo.MessageResponse;

/** Handles the messages of a topic and tag; the message arrives converted to T. */
public interface IMessageProcessor<T> {

    MessageResponse process(T message);

    default boolean isDuplicationMessage(String msgId, T message) {
        return false;
    }
}
