/*
 * Registers the default site proxy as a Spring bean.
 */
package com.ralrorix.dg.base.center.shop.rpc.config;

import com.ralrorix.dg.base.center.shop.proxy.ISiteApiProxy;
import com.ralrorix.dg.base.center.shop.proxy.impl.ISiteApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <p>
 * 站点配置代理实现
 * </p>
 *
 */
@Configuration
public class ProxyFinanceSiteConfiguration {

    /**
     * Only created when the context has no other ISiteApiProxy bean, so an application can supply
     * its own.
     */
    @Bean
    @ConditionalOnMissingBean(ISiteApiProxy.class)
    public ISiteApiProxy iSiteApiProxy() {
        // Spring still injects the @Resource client into this returned instance.
        return new ISiteApiProxyImpl();
    }

}
