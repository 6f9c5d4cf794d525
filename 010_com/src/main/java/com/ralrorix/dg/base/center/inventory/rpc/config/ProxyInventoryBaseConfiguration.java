package com.ralrorix.dg.base.center.inventory.rpc.config;

import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.data.impl.PcpDictApiProxyImpl;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.item.impl.ItemSkuQueryApiProxyImpl;
import com.ralrorix.dg.base.center.inventory.proxy.transform.ITrLogisticsMappingRelationQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.transform.impl.TrLogisticsMappingRelationQueryApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 库存中心引用的字典、商品、物流映射-代理配置
 */
@Configuration
public class ProxyInventoryBaseConfiguration {

    @Bean
    @ConditionalOnMissingBean(IPcpDictApiProxy.class)
    public IPcpDictApiProxy pcpDictApiProxy() {
        return new PcpDictApiProxyImpl();
    }

    @Bean
    @ConditionalOnMissingBean(IItemSkuQueryApiProxy.class)
    public IItemSkuQueryApiProxy itemSkuQueryApiProxy() {
        return new ItemSkuQueryApiProxyImpl();
    }

    @Bean
    @ConditionalOnMissingBean(ITrLogisticsMappingRelationQueryApiProxy.class)
    public ITrLogisticsMappingRelationQueryApiProxy trLogisticsMappingRelationQueryApiProxy() {
        return new TrLogisticsMappingRelationQueryApiProxyImpl();
    }
}
