/*
 * Supplies a fallback example RPC proxy bean when no other bean of that interface type is
 * registered.
 */
package com.ralrorix.dg.base.center.example.rpc.config;

import com.ralrorix.dg.base.center.example.proxy.eg.ITestRpcApiProxy;
import com.ralrorix.dg.base.center.example.proxy.eg.impl.TestRpcApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 示例配置
 */
@Configuration
public class ProxyEgConfiguration {

    @Bean
    @ConditionalOnMissingBean(ITestRpcApiProxy.class)
    public ITestRpcApiProxy testRpcApiProxy() {
        // The instance is built with new, yet Spring still gives it its @Resource client because
        // it is returned as a bean.
        return new TestRpcApiProxyImpl();
    }
}
