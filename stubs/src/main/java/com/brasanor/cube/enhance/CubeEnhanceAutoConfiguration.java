// Stand-in for the platform's configuration of extension points, business parameters, the setting reader and domain events.
package com.brasanor.cube.enhance;

import com.brasanor.cube.domain.event.service.IDomainEventService;
import com.brasanor.cube.domain.event.service.impl.DomainEventServiceImpl;
import com.brasanor.cube.starter.extension.reader.ConfReader;
import com.brasanor.cube.starter.extension.reader.IConfReader;

import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class CubeEnhanceAutoConfiguration {

    @Bean
    public static CubeProxyRegistrar cubeProxyRegistrar() {
        return new CubeProxyRegistrar();
    }

    @Bean
    public static CubeResourceInjector cubeResourceInjector() {
        return new CubeResourceInjector();
    }

    @Bean
    @ConditionalOnMissingBean(IConfReader.class)
    public IConfReader confReader(ListableBeanFactory beanFactory) {
        return new ConfReader(beanFactory);
    }

    @Bean
    @ConditionalOnMissingBean(IDomainEventService.class)
    public IDomainEventService domainEventService(ListableBeanFactory beanFactory) {
        return new DomainEventServiceImpl(beanFactory);
    }
}
