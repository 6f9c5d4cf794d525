// Stand-in for the platform class IMessageChannel: a service that delivers messages (mail, SMS, ...).
package com.brasanor.cube.commons.channel.message;

public interface IMessageChannel {
    default void beforeSend(IMessage message) {
    }

    void send(IMessage message);
}
