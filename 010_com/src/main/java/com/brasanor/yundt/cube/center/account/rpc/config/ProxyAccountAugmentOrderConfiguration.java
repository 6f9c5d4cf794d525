/*
 * Registers the default augment-order API proxy bean, created only when the application context
 * holds no other IAccountAugmentOrderApiProxy bean.
 */
package com.brasanor.yundt.cube.center.account.rpc.config;

import com.brasanor.yundt.cube.center.account.proxy.IAccountAugmentOrderApiProxy;
import com.brasanor.yundt.cube.center.account.proxy.impl.AccountAugmentOrderApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <p>
 * 加减项服务代理配置类
 * </p>
 */
@Configuration
public class ProxyAccountAugmentOrderConfiguration {


    /**
     * <p>
     * 加减项服务 服务API Proxy实现。
     * </p>
     * @return IAccountAugmentOrderApiProxy
     */
    @Bean
    @ConditionalOnMissingBean(IAccountAugmentOrderApiProxy.class)
    public IAccountAugmentOrderApiProxy accountAugmentOrderApiProxy() {
        // Built with new, but as a Spring-managed bean it still has its @Resource field filled
        // after this method returns.
        return new AccountAugmentOrderApiProxyImpl();
    }
}
