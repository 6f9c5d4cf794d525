// Stand-in for the platform class IMessage: a message to send through a channel.
package com.brasanor.cube.commons.channel.message;

public interface IMessage {
    Long id();

    Integer msgType();

    String sender();

    String targets();

    String title();

    String content();

    /** The settings of the channel the message goes through. */
    void setChannelConfig(String channelConfig);
}
