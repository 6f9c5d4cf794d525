/*
 * Spring configuration that, unless switched off, component-scans the meta and func packages and
 * registers Feign clients. Under the edas or hsf profile it also loads HSF provider definitions
 * from XML.
 */
package com.brasanor.yundt.cube.center.func.svr.config;

import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
 * Active when cube.data.basicFunc.enabled is "true" or absent; any other value, such as "false",
 * drops this class and the nested configurations it holds.
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "cube.data.basicFunc", name = "enabled", havingValue = "true", matchIfMissing = true)
public class FuncConfig {
    /**
     * Auto-configuration classes found by the scan are excluded, so they load only through
     * auto-configuration and not a second time as plain components.
     */
    @Configuration(proxyBeanMethods = false)
    @ComponentScan(value = { "com.brasanor.yundt.cube.center.meta", "com.brasanor.yundt.cube.center.func" },
            excludeFilters = @ComponentScan.Filter(type = FilterType.CUSTOM, classes = AutoConfigurationExcludeFilter.class))
    @EnableFeignClients(basePackages = "com.brasanor.yundt.cube.center.func.biz.feign")
    public static class FuncCommonConfig {
    }

    @Configuration(proxyBeanMethods = false)
    @Profile("springcloud")
    public static class FuncSpringCloudConfig {
    }

    /**
     * The classpath*: prefix gathers every matching XML file across all jars, not just the first
     * one found.
     */
    @Profile(value = {"edas", "hsf"})
    @ImportResource(value = {"classpath*:config/bundle/basic/center/func/rpc/hsf/hsf-provider.xml"})
    @Configuration(value = "bundleFuncHsfProviderConfig", proxyBeanMethods = false)
    public static class HSFProviderConfig{}
}
