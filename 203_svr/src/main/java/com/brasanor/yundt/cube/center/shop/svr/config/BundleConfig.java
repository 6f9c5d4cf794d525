package com.brasanor.yundt.cube.center.shop.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

/**
 * <p>bundle 配置</p>
 *
 */

@Configuration(value = "com.brasanor.yundt.cube.center.shop.BundleConfig")
@ConditionalOnProperty(prefix = "com.brasanor.yundt.cube.center.shop", name = "enabled", havingValue = "true", matchIfMissing = true)
public class BundleConfig {




    /************************************
     * 普通数据库配置 子配置
     ************************************/
    /**
     * <p>普通数据库配置</p>
     *
     */
    @Configuration(value = "com.brasanor.yundt.cube.center.shop.CommonConfig")
    @MapperScan(basePackages = {"com.brasanor.yundt.cube.center.shop.dao.mapper"})
    public static class CommonConfig {

    }







}
