/*
 * Registers the trade service's Spring configuration behind a property condition that also matches
 * when the property is absent. Its nested classes scan three package roots, enable the flow engine
 * for the trade package, and add a part that applies only under the springcloud profile.
 */
package com.brasanor.yundt.cube.center.trade.svr.config;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.EnableFlowEngine;
import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.Profile;

@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "", name = "", havingValue = "true", matchIfMissing = true)
public class TradeConfig {

    /**
     * The scan skips classes that Spring Boot lists as auto-configurations, so any found under
     * these roots are not registered a second time as plain components.
     */
    @Configuration(proxyBeanMethods = false)
    @ComponentScan(excludeFilters = {@ComponentScan.Filter(type = FilterType.CUSTOM, classes = {AutoConfigurationExcludeFilter.class})},
      value = {
          "com.brasanor.cube",
          "com.brasanor.yundt.cube.center.trade",
          "com.brasanor.yundt.cube.center.scheduler"
      })
    @EnableFlowEngine("com.brasanor.yundt.cube.center.trade")
    static class TradeCommonConfig {
    }


    /**
     * Registered only when the springcloud profile is active.
     */
    @Configuration(proxyBeanMethods = false)
    @Profile(value = "springcloud")
    public static class TradeSpringCloudConfig {

    }

}
