/*
 * Registers the default purchase price query proxy as a Spring bean.
 */
package com.brasanor.yundt.cube.center.price.rpc.config;

import com.brasanor.yundt.cube.center.price.proxy.query.IDgPricePurchaseQueryApiProxy;
import com.brasanor.yundt.cube.center.price.proxy.query.impl.DgPricePurchaseQueryApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ProxyItemPriceQueryConfiguration {

    /**
     * Created only when no other IDgPricePurchaseQueryApiProxy bean exists, so an application can
     * supply its own implementation.
     */
    @Bean
    @ConditionalOnMissingBean(value = {IDgPricePurchaseQueryApiProxy.class})
    public IDgPricePurchaseQueryApiProxy dgPricePurchaseQueryApiProxy() {
        return new DgPricePurchaseQueryApiProxyImpl();
    }
}
