/*
 * Exposes a factory method, marked as a Spring bean, that builds a new
 * PlaceHolderBeanDefinitionRegistryPostProcessor on each direct call.
 */
package com.brasanor.yundt.cube.center.meta.biz.assemble;

import com.brasanor.springboot.beans.PlaceHolderBeanDefinitionRegistryPostProcessor;

import org.springframework.context.annotation.Bean;

public class HSFConsumerConfig {

    @Bean
    public PlaceHolderBeanDefinitionRegistryPostProcessor placeHolderBeanDefinitionRegistryPostProcessor() {
        return new PlaceHolderBeanDefinitionRegistryPostProcessor();
    }
}
