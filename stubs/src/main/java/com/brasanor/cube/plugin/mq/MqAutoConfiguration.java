// Stand-in for the platform's message set-up: the message service the program injects, with
// the @MQDesc processors registered on the broker of this process.
package com.brasanor.cube.plugin.mq;

import com.brasanor.cube.plugin.mq.impl.CommonsMqServiceImpl;
import com.brasanor.cube.plugin.mq.impl.MQDescProcessorRegistrar;
import com.brasanor.huieryun.mq.vo.MessageRegistryVo;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.env.Environment;

@Configuration
public class MqAutoConfiguration {

    private static final String SINGLE = "${cube.mq.single-topic:SINGLE_TOPIC}";
    private static final String PUBLISH = "${cube.mq.publish-topic:PUBLISH_TOPIC}";

    @Bean
    public static MQDescProcessorRegistrar mqDescProcessorRegistrar(Environment env) {
        return new MQDescProcessorRegistrar(env, env.resolvePlaceholders(SINGLE), env.resolvePlaceholders(PUBLISH),
                env.resolvePlaceholders("CID_${spring.application.name:yundt}"));
    }

    @Bean
    @Primary
    public ICommonsMqService commonsMqService(Environment env) {
        return new CommonsMqServiceImpl(env);
    }

    /** Where no registry setting gives one (huieryun.messageregistryvo): messages stay in process anyway. */
    @Bean
    @ConditionalOnMissingBean
    public MessageRegistryVo messageRegistryVo() {
        return new MessageRegistryVo();
    }

    @Bean
    public TopicRegistryVo topicRegistryVo(Environment env) {
        TopicRegistryVo vo = new TopicRegistryVo();
        vo.setSingleTopic(env.resolvePlaceholders(SINGLE));
        vo.setPublishTopic(env.resolvePlaceholders(PUBLISH));
        return vo;
    }
}
