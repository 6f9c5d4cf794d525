package com.brasanor.yundt.cube.center.data.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
 * 区域配置
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "cube.data.basicData", name = "enabled", havingValue = "true", matchIfMissing = true)
public class AreaConfig {

    /**
     * 区域通用配置
     */
    @Configuration(proxyBeanMethods = false)
    @ComponentScan(
            value = {
                    "com.brasanor.yundt.cube.center.meta",
                    "com.brasanor.yundt.cube.center.data"
            },
            excludeFilters = {
                    @ComponentScan.Filter(type = FilterType.CUSTOM, classes = AutoConfigurationExcludeFilter.class)
            })
    @MapperScan({
            "com.brasanor.yundt.cube.center.meta.dao.mapper",
            "com.brasanor.yundt.cube.center.data.dao.mapper"
    })
    public static class AreaCommonConfig {}

    /**
     * Spring Cloud环境配置
     */
    @Configuration(proxyBeanMethods = false)
    @Profile("springcloud")
    public static class AreaSpringCloudConfig {}

    /**
     * HSF服务提供者配置
     */
    @Configuration(value = "bundleBasicDataHsfProviderConfig", proxyBeanMethods = false)
    @Profile({"edas", "hsf"})
    @ImportResource("classpath*:config/bundle/basic/center/data/rpc/hsf/hsf-provider.xml")
    public static class HSFProviderConfig {
    }
}
