/*
 * Registers ItemSkuDgQueryApiProxyImpl as the default IItemSkuDgQueryApiProxy bean, created only
 * when the context holds no other bean of that type.
 */
package com.brasanor.yundt.cube.center.item.rpc.config;

import com.brasanor.yundt.cube.center.item.proxy.sku.IItemSkuDgQueryApiProxy;
import com.brasanor.yundt.cube.center.item.proxy.sku.impl.ItemSkuDgQueryApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 商品SKU查询 Proxy 装载
 *
 */
@Configuration
public class ProxySkuConfiguration {

    @Bean
    @ConditionalOnMissingBean(IItemSkuDgQueryApiProxy.class)
    public IItemSkuDgQueryApiProxy itemSkuDgQueryApiProxy() {
        // The object is built with new but returned as a Spring bean, so its @Resource field is
        // still injected.
        return new ItemSkuDgQueryApiProxyImpl();
    }


}
