/*
 * Registers default beans for the two after-sale order proxies. Each is created only when the
 * context has no bean of that interface type, so an application can replace either default by
 * declaring its own.
 */
package com.brasanor.yundt.cube.center.trade.rpc.config;

import com.brasanor.yundt.cube.center.trade.proxy.aftersale.IDgAfterSaleOrderApiProxy;
import com.brasanor.yundt.cube.center.trade.proxy.aftersale.IDgAfterSaleOrderQueryApiProxy;
import com.brasanor.yundt.cube.center.trade.proxy.aftersale.impl.DgAfterSaleOrderApiProxyImpl;
import com.brasanor.yundt.cube.center.trade.proxy.aftersale.impl.DgAfterSaleOrderQueryApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 配置
 *
 */
@Configuration
public class ProxyAftersaleConfiguration {

    /**
     * The conditions are checked separately, so overriding this proxy still leaves the query proxy
     * default in place.
     */
    @Bean
    @ConditionalOnMissingBean(IDgAfterSaleOrderApiProxy.class)
    public IDgAfterSaleOrderApiProxy dgAfterSaleOrderApiProxy(){
        return new DgAfterSaleOrderApiProxyImpl();
    }

    @Bean
    @ConditionalOnMissingBean(IDgAfterSaleOrderQueryApiProxy.class)
    public IDgAfterSaleOrderQueryApiProxy dgAfterSaleOrderQueryApiProxy(){
        return new DgAfterSaleOrderQueryApiProxyImpl();
    }
}
