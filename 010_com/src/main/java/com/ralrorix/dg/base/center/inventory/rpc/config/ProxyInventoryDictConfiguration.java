/*
 * Registers the default dictionary lookup proxy for the inventory center, unless the context
 * already holds an IPcpDictApiProxy bean.
 */
package com.ralrorix.dg.base.center.inventory.rpc.config;

import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.data.impl.PcpDictApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 库存中心引用的字典-代理配置
 */
@Configuration
public class ProxyInventoryDictConfiguration {

    /**
     * The missing-bean condition lets an application override this default with its own
     * IPcpDictApiProxy.
     */
    @Bean
    @ConditionalOnMissingBean(IPcpDictApiProxy.class)
    public IPcpDictApiProxy pcpDictApiProxy() {
        return new PcpDictApiProxyImpl();
    }
}
