package com.brasanor.yundt.cube.center.trade.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * On unless com.brasanor.yundt.cube.center.trade.enabled is set to something other than true; the
 * full bean name keeps this from clashing with other BundleConfig classes.
 */
@Configuration("com.brasanor.yundt.cube.center.trade.BundleConfig")
@ConditionalOnProperty(prefix = "com.brasanor.yundt.cube.center.trade", name = "enabled", havingValue = "true", matchIfMissing = true)
public class BundleConfig {

    /**
     * 存放共通的配置，如model、dao相关的配置
     */
    @Configuration("com.brasanor.yundt.cube.center.trade.CommonConfig")
    @MapperScan("com.brasanor.yundt.cube.center.trade.dao.mapper")
    public static class CommonConfig {

    }

}
