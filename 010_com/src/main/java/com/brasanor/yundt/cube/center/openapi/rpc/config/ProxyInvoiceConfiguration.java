/*
 * Registers the default invoice proxy bean.
 */
package com.brasanor.yundt.cube.center.openapi.rpc.config;

import com.brasanor.yundt.cube.center.openapi.proxy.invoice.IInvoiceApiProxy;
import com.brasanor.yundt.cube.center.openapi.proxy.invoice.impl.InvoiceApiProxyImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 发票中心
 */
@Configuration
public class ProxyInvoiceConfiguration {
    /**
     * Skipped when another IInvoiceApiProxy bean is already defined, so an application can supply
     * its own implementation instead.
     */
    @Bean
    @ConditionalOnMissingBean(IInvoiceApiProxy.class)
    public IInvoiceApiProxy invoiceApiProxy(){return new InvoiceApiProxyImpl();}

}
