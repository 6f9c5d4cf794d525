/*
 * Turns on the rebate module's Spring wiring: component scanning of the rebate package and MyBatis
 * mapper registration for the gift mapper package.
 */
package com.brasanor.yundt.cube.center.rebate.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * With matchIfMissing set, the module is on by default and switched off only when the enabled
 * property holds a value other than true.
 */
@Configuration("com.brasanor.yundt.cube.center.rebate.BundleConfig")
@ConditionalOnProperty(prefix = "com.brasanor.yundt.cube.center.rebate", name = "enabled", havingValue = "true", matchIfMissing = true)
public class BundleConfig {

    @Configuration("com.brasanor.yundt.cube.center.rebate.svr.CommonConfig")
    @ComponentScan(value = {"com.brasanor.yundt.cube.center.rebate"})
    @MapperScan(value = {"com.brasanor.yundt.cube.center.rebate.dao.gift.mapper"})
    public static class CommonConfig {

    }



}
