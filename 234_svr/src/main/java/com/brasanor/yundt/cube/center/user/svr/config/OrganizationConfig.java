package com.brasanor.yundt.cube.center.user.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;

/**
 * 组织机构配置类
 */
@Configuration
@ConditionalOnProperty(prefix = "cube.user.organization", name = {"enabled"}, matchIfMissing = true, havingValue = "true")
public class OrganizationConfig {

    /**
     * 组织机构配置类
     */
    @Configuration
    @ComponentScan(value = {
        "com.brasanor.yundt.cube.center.user"
    }, excludeFilters = {
        @ComponentScan.Filter(type = FilterType.CUSTOM,
                classes = AutoConfigurationExcludeFilter.class)})
    @MapperScan({
        "com.brasanor.yundt.cube.bundle.org.center.user.dao.mapper"
    })
    public static class OrganizationCommonConfig {}
}
