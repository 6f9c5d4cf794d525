package com.brasanor.yundt.cube.center.channel.biz.channel;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;

/**
 * Maps an integer channel type to the service registered for it. Named apart from the shipping
 * ChannelSelector bean (bean name channelSelector) so neither replaces the other.
 */
@Configuration("channelCenterChannelSelector")
public class ChannelSelector {

    protected Logger logger = LoggerFactory.getLogger(ChannelSelector.class);

    /**
     * Static, so every ChannelSelector instance shares one registry.
     */
    protected static Map<Integer, AbstractChannelService> abstractChannelServiceMap = new HashMap<>();

    /**
     * A second registration for the same type replaces the first one.
     */
    public <REQUEST_TOKEN_PARAM> void register(int channelType, AbstractChannelService<REQUEST_TOKEN_PARAM> abstractChannelService) {
        logger.info("注册渠道[{}]的服务实例:{}", channelType, abstractChannelService);
        abstractChannelServiceMap.put(channelType, abstractChannelService);
    }

    /**
     * Unchecked cast: the caller's REQUEST_TOKEN_PARAM must match the type parameter of the
     * registered service.
     */
    public <REQUEST_TOKEN_PARAM> AbstractChannelService<REQUEST_TOKEN_PARAM> select(int channelType) {
        AbstractChannelService<REQUEST_TOKEN_PARAM> channelService = abstractChannelServiceMap.get(channelType);
        // Any type that no service has registered fails here with BizException.
        if (channelService == null) {
            throw new BizException("尚未注册该渠道的channelService服务");
        }
        return channelService;
    }
}
