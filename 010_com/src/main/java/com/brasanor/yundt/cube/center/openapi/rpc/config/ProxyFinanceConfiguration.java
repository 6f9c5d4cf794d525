/*
 * Registers the default finance proxy bean.
 */
package com.brasanor.yundt.cube.center.openapi.rpc.config;

import com.brasanor.yundt.cube.center.openapi.proxy.finance.IFinanceExternalApiProxy;
import com.brasanor.yundt.cube.center.openapi.proxy.finance.impl.FinanceExternalApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 财务中心
 */
@Configuration
public class ProxyFinanceConfiguration {
    /**
     * Spring Boot creates this bean only when no other IFinanceExternalApiProxy bean exists, so an
     * application can replace the default by defining its own.
     */
    @Bean
    @ConditionalOnMissingBean(IFinanceExternalApiProxy.class)
    public IFinanceExternalApiProxy financeExternalApiProxy(){return new FinanceExternalApiProxyImpl();}

}
