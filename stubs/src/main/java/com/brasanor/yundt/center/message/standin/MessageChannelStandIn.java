// Stand-in for the outside delivery channel of the message center (SMS, mail, push): sends nothing and records each
// message it is handed.
package com.brasanor.yundt.center.message.standin;

import com.brasanor.cube.commons.channel.message.IMessage;
import com.brasanor.cube.commons.channel.message.IMessageChannel;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageChannelStandIn implements IMessageChannel {

    private static final Logger logger = LoggerFactory.getLogger(MessageChannelStandIn.class);

    private final List<IMessage> sent = new ArrayList<>();

    /** The messages handed over so far, oldest first. */
    public synchronized List<IMessage> getSent() {
        return new ArrayList<>(sent);
    }

    @Override
    public synchronized void send(IMessage message) {
        logger.info("message channel stand-in, type {} id {} to {}: {} {}", message.msgType(), message.id(),
                message.targets(), message.title(), message.content());
        sent.add(message);
    }
}
