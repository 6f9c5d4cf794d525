package com.brasanor.yundt.cube.center.channel.svr.config;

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
 * 渠道中心业务配置
 * </p>
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "cube.data.channelFunc", name = "enabled", havingValue = "true", matchIfMissing = true)
public class ChannelConfig {

    /**
     * 通用部分
     *
     */
    @Configuration(proxyBeanMethods = false)
    @ComponentScan(value = {"com.brasanor.yundt.cube.center.channel"},
            excludeFilters =
            @ComponentScan.Filter(type = FilterType.CUSTOM, classes = {AutoConfigurationExcludeFilter.class}))
    @MapperScan("com.brasanor.yundt.cube.center.channel.dao.mapper")
    public static class ChannelCommonConfig {
    }

    /**
     * springCloud部分
     *
     */
    @Configuration
    @Profile("springcloud")
    public static class ChannelSpringCloudConfig {
    }

    /**
     * hsf部分（edas、hsf环境）
     *
     */
    @Profile({"edas", "hsf"})
    @Configuration("bundleChannelHsfProviderConfig")
    @ImportResource({"classpath*:config/bundle/channel/center/data/rpc/hsf/hsf-provider.xml"})
    public class HSFProviderConfig {
    }
}
