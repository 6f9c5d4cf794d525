/*
 * Registers the organization proxy as a Spring bean unless the application already defines a bean
 * of that type.
 */
package com.brasanor.yundt.cube.center.user.rpc.config;

import com.brasanor.yundt.cube.center.user.proxy.IDgOrganizationApiProxy;
import com.brasanor.yundt.cube.center.user.proxy.impl.DgOrganizationApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 组织代理配置
 */
@Configuration
public class ProxyOrganizationConfiguration {

    @Bean
    @ConditionalOnMissingBean(IDgOrganizationApiProxy.class)
    public IDgOrganizationApiProxy dgOrganizationApiProxy(){
        // Spring still injects the @Resource field of this new instance, because the method
        // returns it as a @Bean.
        return new DgOrganizationApiProxyImpl();
    }
}
