/*
 * Registers the default finance push proxy as a Spring bean.
 */
package com.brasanor.yundt.cube.center.outPartSys.rpc.config;

import com.brasanor.yundt.cube.center.outPartSys.proxy.finance.IFinanceDealOutInterfaceApiProxy;
import com.brasanor.yundt.cube.center.outPartSys.proxy.finance.impl.FinanceDealOutInterfaceApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ProxyFinanceOutSysConfiguration {



    @Bean
    @ConditionalOnMissingBean(IFinanceDealOutInterfaceApiProxy.class)
    public IFinanceDealOutInterfaceApiProxy financeDealOutInterfaceApiProxy() {return new FinanceDealOutInterfaceApiProxyImpl();}


}
