/*
 * Registers the default sale-order ERP proxy as a Spring bean, creating a new
 * SaleOrderErpApiProxyImpl.
 */
package com.ralrorix.dg.base.center.openapi.rpc.config;

import com.ralrorix.dg.base.center.openapi.proxy.erp.ISaleOrderErpApiProxy;
import com.ralrorix.dg.base.center.openapi.proxy.erp.impl.SaleOrderErpApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ProxyErpConfiguration {

    @Bean
    @ConditionalOnMissingBean(ISaleOrderErpApiProxy.class)
    public ISaleOrderErpApiProxy saleOrderErpApiProxy() {
        return new SaleOrderErpApiProxyImpl();
    }
}
