package com.brasanor.yundt.cube.center.trade.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * 组件自动配置入口类
 */
@Configuration("com.brasanor.yundt.cube.center.trade.BundleConfig")
@ConditionalOnProperty(prefix = "com.brasanor.yundt.cube.center.trade", name = "enabled", havingValue = "true", matchIfMissing = true)
public class BundleConfig {


    /**
     * 通用配置
     */
    @ComponentScan(value = {"com.brasanor.yundt.cube.center.trade"})
    @MapperScan(value = {"com.brasanor.yundt.cube.center.trade.dao.mapper"})
    @Configuration("com.brasanor.yundt.cube.center.trade.CommonConfig")
    public static class CommonConfig {

    }


}
