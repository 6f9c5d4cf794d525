/*
 * Module configuration that Spring loads unless the property
 * com.brasanor.yundt.cube.center.item.enabled is set to a value other than "true". A missing
 * property counts as enabled.
 */
package com.brasanor.yundt.cube.center.item.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.mybatis.spring.annotation.MapperScans;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * <p>模块启动配置</p>
 *
 */
@Configuration("com.brasanor.yundt.cube.center.item.BundleConfig")
@ConditionalOnProperty(prefix = "com.brasanor.yundt.cube.center.item", name = "enabled", havingValue = "true", matchIfMissing = true)
public class BundleConfig {

    /**
     * Scans components under the item package and registers MyBatis mapper interfaces from the two
     * DAO mapper packages.
     */
    @Configuration("com.brasanor.yundt.cube.center.item.CommonConfig")
    @ComponentScan("com.brasanor.yundt.cube.center.item")
    @MapperScans({@MapperScan("com.brasanor.yundt.cube.center.item.dao.mapper"),@MapperScan("com.brasanor.yundt.cube.center.item.dao.omnichannel.mapper")})
    public static class CommonConfig {
    }
    
}
