package com.brasanor.yundt.module.starter.customer;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 客户模块启动配置类
 * 包扫描、Feign客户端统一配置
 *
 */
@Configuration
@EnableFeignClients(basePackages = "com.brasanor.yundt.dataengine.center.report.api.icommerce")
@ComponentScan({"com.brasanor.yundt.module.customer"})
public class CustomerModuleAutoConfig {
}
