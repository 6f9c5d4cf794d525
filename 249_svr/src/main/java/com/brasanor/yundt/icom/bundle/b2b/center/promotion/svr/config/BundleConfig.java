/*
 * Registers the promotion bundle's Spring setup when the property
 * com.brasanor.yundt.cube.center.promotion.enabled is "true" or is missing. Both configuration
 * beans get fixed names.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * <p>功能：Bundle mybatis配置</p>
 */
@Configuration("com.brasanor.yundt.cube.center.promotion.BundleConfig")
@ConditionalOnProperty(name = "enabled", prefix = "com.brasanor.yundt.cube.center.promotion", havingValue = "true", matchIfMissing = true)
public class BundleConfig {

    /**
     * Scans the com.brasanor.yundt.cube.center.promotion package for components and registers the
     * MyBatis mapper interfaces in the dao.mapper package.
     */
    @Configuration("com.brasanor.yundt.cube.center.promotion.CommonConfig")
    @ComponentScan(value = "com.brasanor.yundt.cube.center.promotion")
    @MapperScan(value = {"com.brasanor.yundt.icom.bundle.b2b.center.promotion.dao.mapper"})
    public static class CommonConfig {

    }
}
