/*
 * Registers one Spring bean, a ChannelSelector built from every IShippingChannel bean, which
 * Spring injects as a map keyed by bean name.
 */
package com.brasanor.yundt.cube.center.inventory.biz.config;

import com.brasanor.cube.commons.channel.ChannelSelector;
import com.brasanor.cube.commons.channel.shipping.IShippingChannel;

import java.util.Map;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ShippingConfig {

    @Bean
    public ChannelSelector<IShippingChannel> channelSelector(Map<String, IShippingChannel> channelMap) {
        return new ChannelSelector<>(channelMap);
    }
}
