package com.brasanor.yundt.cube.center.func.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

/**
 * <p>
 * 数据单元配置
 * </p>
 *
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "cube.data.origin", name = "enabled", havingValue = "true", matchIfMissing = true)
public class OriginConfig {

    /**
     * 公共原值组件
     */
    @Configuration(proxyBeanMethods = false)
    @ComponentScan(value = {"com.brasanor.yundt.cube.meta", "com.brasanor.yundt.cube.center.func",},
            excludeFilters = @ComponentScan.Filter(type = FilterType.CUSTOM, classes = AutoConfigurationExcludeFilter.class)
    )
    @MapperScan({"com.brasanor.yundt.cube.meta.mapper", "com.brasanor.yundt.cube.center.func.dao.mapper",})
    public static class OriginCommonConfig {

    }

    /**
     * Spring Cloud真原组件
     */
    @Configuration(proxyBeanMethods = false)
    @Profile("springcloud")
    public static class OriginSpringCloudConfig {
    }

    /**
     * HSF-Provider配置
     */
    @Configuration(value = "bundleOriginHsfProviderConfig", proxyBeanMethods = false)
    @Profile({"edas", "hsf",})
    @ImportResource("classpath*:config/bundle/origin/rpc/hsf/hsf-provider.xml")
    public static class HSFProviderConfig {

    }

}
