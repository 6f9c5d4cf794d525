/*
 * Spring configuration that registers Feign clients under the report API package and
 * component-scans the credit module package; it declares no beans itself.
 */
package com.brasanor.yundt.module.starter.credit;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Only interfaces under the listed package become Feign clients through this class.
 */
@Configuration
@EnableFeignClients(
        basePackages = {
                "com.brasanor.yundt.dataengine.center.report.api.icommerce"
        }
)
@ComponentScan(value = "com.brasanor.yundt.module.credit")
public class CreditModuleAutoConfig
{
}
