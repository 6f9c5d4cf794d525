/*
 * Base for every channel service: its constructor registers the new instance in ChannelSelector
 * under the given channel type.
 */
package com.brasanor.yundt.cube.center.channel.biz.channel;

/**
 * @desc: 标准渠道服务
 */
public abstract class AbstractChannelService<REQUEST_TOKEN_PARAM> implements IChannelMsgService, ITokenService<REQUEST_TOKEN_PARAM> {

    public AbstractChannelService(int channelType, ChannelSelector channelSelector) {
        channelSelector.register(channelType, this);
    }
}
