// Stand-in for the platform class com.brasanor.icommerce.module.dao.ModuleDaoAutoConfiguration.
package com.brasanor.icommerce.module.dao;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/** Registers the module DAS beans, which lie outside the packages the applications scan. */
@Configuration(proxyBeanMethods = false)
@ComponentScan("com.brasanor.icommerce.module.dao.das")
public class ModuleDaoAutoConfiguration {
}
