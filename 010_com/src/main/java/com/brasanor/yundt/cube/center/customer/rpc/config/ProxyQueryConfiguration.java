/*
 * Registers the default inventory-organisation query proxy as a Spring bean.
 */
package com.brasanor.yundt.cube.center.customer.rpc.config;

import com.brasanor.yundt.cube.center.customer.proxy.query.IDgInventoryOrgQueryApiProxy;
import com.brasanor.yundt.cube.center.customer.proxy.query.impl.DgInventoryOrgQueryApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ProxyQueryConfiguration {

    /**
     * Created only when the context holds no other IDgInventoryOrgQueryApiProxy bean, so an
     * application can replace this default by defining its own.
     */
    @Bean
    @ConditionalOnMissingBean(IDgInventoryOrgQueryApiProxy.class)
    public IDgInventoryOrgQueryApiProxy dgInventoryOrgQueryApiProxy() {
        return new DgInventoryOrgQueryApiProxyImpl();
    }

}
