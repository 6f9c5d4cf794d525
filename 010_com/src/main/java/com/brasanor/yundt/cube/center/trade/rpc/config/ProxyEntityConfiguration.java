/*
 * Supplies the default sale order bill record proxy bean, only when no other bean of that
 * interface is defined.
 */
package com.brasanor.yundt.cube.center.trade.rpc.config;

import com.brasanor.yundt.cube.center.trade.proxy.entity.ISaleOrderBillRecordApiProxy;
import com.brasanor.yundt.cube.center.trade.proxy.entity.impl.SaleOrderBillRecordApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 默认配置
 *
 */
@Configuration
public class ProxyEntityConfiguration {

    @Bean
    @ConditionalOnMissingBean(ISaleOrderBillRecordApiProxy.class)
    public ISaleOrderBillRecordApiProxy saleOrderBillRecordApiProxy(){
        // Built with new but returned as a bean, so the container still fills the @Resource field
        // before it is used.
        return new SaleOrderBillRecordApiProxyImpl();
    }
}
