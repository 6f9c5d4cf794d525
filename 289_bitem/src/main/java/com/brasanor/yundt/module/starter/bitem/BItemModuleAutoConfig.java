package com.brasanor.yundt.module.starter.bitem;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/*
bitem 模块自动装配
 */

@Configuration
@ComponentScan(value = "com.brasanor.yundt.module.bitem" )
@EnableFeignClients(basePackages = "com.brasanor.yundt.dataengine.center.report.api.icommerce" )
public class BItemModuleAutoConfig {



}
