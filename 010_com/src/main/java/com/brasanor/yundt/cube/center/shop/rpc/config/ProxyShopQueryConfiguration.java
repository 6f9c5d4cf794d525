/*
 * Registers DgShopQueryApiProxyImpl as the IDgShopQueryApiProxy bean unless the context already
 * defines one, so an application can supply its own.
 */
package com.brasanor.yundt.cube.center.shop.rpc.config;

import com.brasanor.yundt.cube.center.shop.proxy.query.IDgShopQueryApiProxy;
import com.brasanor.yundt.cube.center.shop.proxy.query.impl.DgShopQueryApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 商店查询配置
 */
@Configuration
public class ProxyShopQueryConfiguration {

    @Bean
    @ConditionalOnMissingBean(IDgShopQueryApiProxy.class)
    public IDgShopQueryApiProxy dgShopQueryApiProxy() {
        // Built with new, but as a @Bean return value it still passes through Spring, which fills
        // its @Resource field.
        return new DgShopQueryApiProxyImpl();
    }
}
