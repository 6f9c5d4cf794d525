/*
 * Spring configuration that registers components from the trade module package and Feign client
 * proxies for interfaces in the report API package.
 */
package com.brasanor.yundt.module.starter.trade;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * The class body is empty because the annotations below do all the work.
 */
@Configuration
@ComponentScan({"com.brasanor.yundt.module.trade"})
@EnableFeignClients(basePackages = {"com.brasanor.yundt.dataengine.center.report.api.icommerce"})
public class TradeModuleAutoConfig {

}
