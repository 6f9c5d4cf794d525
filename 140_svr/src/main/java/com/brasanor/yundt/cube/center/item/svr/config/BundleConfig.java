package com.brasanor.yundt.cube.center.item.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 *
 * @description 商品中心组装配置类
 *
 */
@Configuration("com.brasanor.yundt.cube.center.item.BundleConfig")
@ConditionalOnProperty(prefix="com.brasanor.yundt.cube.center.item",name="enabled",havingValue="true",matchIfMissing=true)
public class BundleConfig {

    /**
     *
     * @description CommonConfig说明：扫描此jar包的spring注解类，并且指定mapper接口文件路径
     *
     */
    @Configuration("com.brasanor.yundt.cube.center.item.CommonConfig")
    @ComponentScan({ "com.brasanor.yundt.cube.center.item" })
    @MapperScan(value = "com.brasanor.yundt.cube.center.item.dao.mapper")
    public static class CommonConfig {
    }

}
