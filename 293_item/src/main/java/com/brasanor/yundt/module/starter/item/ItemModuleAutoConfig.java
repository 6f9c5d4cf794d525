/*
 * Spring configuration that, when loaded, registers components from the item module package and
 * Feign client proxies for interfaces in the report API package.
 */
package com.brasanor.yundt.module.starter.item;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * The class body stays empty because the annotations do all the work.
 */
@Configuration
@ComponentScan(value = {"com.brasanor.yundt.module.item"})
@EnableFeignClients(basePackages = {"com.brasanor.yundt.dataengine.center.report.api.icommerce"})
public class ItemModuleAutoConfig {
}
