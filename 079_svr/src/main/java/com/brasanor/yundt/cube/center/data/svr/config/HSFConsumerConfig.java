/*
 * Under the edas or hsf profile, loads HSF consumer bean definitions from every matching
 * hsf-consumer.xml on the classpath and registers a placeholder post-processor.
 */
package com.brasanor.yundt.cube.center.data.svr.config;

import com.brasanor.springboot.beans.PlaceHolderBeanDefinitionRegistryPostProcessor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
 * HSF服务消费配置
 */
@ImportResource("classpath*:config/cube/center/marketing/rpc/hsf/hsf-consumer.xml")
@Profile({"edas", "hsf"})
@Configuration("marketingHsfConsumerConfig")
public class HSFConsumerConfig {
    // Static so Spring can create this registry post-processor before instantiating the
    // configuration class itself.
    @Bean
    public static PlaceHolderBeanDefinitionRegistryPostProcessor PlaceHolderBeanDefinitionRegistryPostProcessor() {
        return new PlaceHolderBeanDefinitionRegistryPostProcessor();
    }
}
