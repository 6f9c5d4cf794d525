/*
 * Registers the default proxy that reads logistics mapping relations for the inventory center,
 * unless another ITrLogisticsMappingRelationQueryApiProxy bean already exists in the context.
 */
package com.ralrorix.dg.base.center.inventory.rpc.config;

import com.ralrorix.dg.base.center.inventory.proxy.transform.ITrLogisticsMappingRelationQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.transform.impl.TrLogisticsMappingRelationQueryApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 库存中心引用的物流映射-代理配置
 */
@Configuration
public class ProxyInventoryLogisticsConfiguration {

    /**
     * Because of the missing-bean condition, a custom ITrLogisticsMappingRelationQueryApiProxy
     * defined elsewhere wins, and this method is then never called.
     */
    @Bean
    @ConditionalOnMissingBean(ITrLogisticsMappingRelationQueryApiProxy.class)
    public ITrLogisticsMappingRelationQueryApiProxy trLogisticsMappingRelationQueryApiProxy() {
        return new TrLogisticsMappingRelationQueryApiProxyImpl();
    }
}
