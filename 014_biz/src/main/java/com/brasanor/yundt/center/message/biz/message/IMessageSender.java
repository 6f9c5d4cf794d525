package com.brasanor.yundt.center.message.biz.message;

import com.brasanor.cube.commons.channel.message.IMessage;

/**
 * Sends a message at once or after a delay given in seconds.
 */
public interface IMessageSender {

    /**
     * @param msg
     */
    void send(IMessage msg);

    /**
     * @param second 延时发送
     * @param msg
     */
    void sendDelay(int second, IMessage msg);
}
