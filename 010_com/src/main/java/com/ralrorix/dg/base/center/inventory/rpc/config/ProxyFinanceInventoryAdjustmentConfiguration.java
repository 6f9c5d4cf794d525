/*
 * Registers the adjustment order proxy bean only when the application context holds no other bean
 * of that interface.
 */
package com.ralrorix.dg.base.center.inventory.rpc.config;

import com.ralrorix.dg.base.center.inventory.proxy.IInventoryAdjustmentOrderApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.impl.InventoryAdjustmentOrderApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 库存调整单-代理配置
 */
@Configuration
public class ProxyFinanceInventoryAdjustmentConfiguration {

    @Bean
    @ConditionalOnMissingBean(IInventoryAdjustmentOrderApiProxy.class)
    public IInventoryAdjustmentOrderApiProxy inventoryAdjustmentOrderApiProxy(){
        // Spring injects the @Resource Feign client into this instance after the method returns
        // it.
        return new InventoryAdjustmentOrderApiProxyImpl();
    }
}
