// Stand-in configuration (found by the program's component scan) for the outside message delivery: registers MessageSendStandIn as IMessageApi only while
// nothing else in the program serves that API, and MessageChannelStandIn as the message center's delivery channel.
package com.brasanor.yundt.center.message.standin;

import com.brasanor.yundt.center.message.api.IMessageApi;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class MessageStandInConfig {

    @Bean
    @ConditionalOnMissingBean(IMessageApi.class)
    public MessageSendStandIn messageSendStandIn() {
        return new MessageSendStandIn();
    }

    @Bean
    public MessageChannelStandIn messageChannelStandIn() {
        return new MessageChannelStandIn();
    }
}
