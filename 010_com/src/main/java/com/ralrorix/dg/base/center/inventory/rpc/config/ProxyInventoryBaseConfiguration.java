/*
 * Registers the default item SKU query proxy that the inventory center uses when calling the item
 * service, and backs off when another IItemSkuQueryApiProxy bean is already defined.
 */
package com.ralrorix.dg.base.center.inventory.rpc.config;

import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.item.impl.ItemSkuQueryApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 库存中心引用的商品-代理配置
 */
@Configuration
public class ProxyInventoryBaseConfiguration {

    /**
     * The missing-bean condition lets an application supply its own proxy, which then replaces
     * this default.
     */
    @Bean
    @ConditionalOnMissingBean(IItemSkuQueryApiProxy.class)
    public IItemSkuQueryApiProxy itemSkuQueryApiProxy() {
        return new ItemSkuQueryApiProxyImpl();
    }
}
