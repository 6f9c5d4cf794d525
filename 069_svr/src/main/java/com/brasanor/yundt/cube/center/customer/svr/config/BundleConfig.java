/*
 * Turns on the customer module's Spring wiring unless the customer "enabled" property is set to
 * something other than "true". Its nested configuration scans the whole customer package for
 * components and registers the supplier MyBatis mappers.
 */
package com.brasanor.yundt.cube.center.customer.svr.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * matchIfMissing = true means the bundle loads when the property is absent; only an explicit
 * non-"true" value switches it off.
 */
@Configuration("com.brasanor.yundt.cube.center.customer.BundleConfig")
@ConditionalOnProperty(prefix = "com.brasanor.yundt.cube.center.customer", name = "enabled", havingValue = "true", matchIfMissing = true)
public class BundleConfig {

    /**
     * Nested inside the conditional class, so Spring processes it as a member of that class.
     */
    @Configuration("com.brasanor.yundt.cube.center.customer.CommonConfig")
    @ComponentScan("com.brasanor.yundt.cube.center.customer")
    @MapperScan({"com.brasanor.yundt.cube.center.customer.dao.supplier.mapper"})
    public static class CommonConfig {

    }

}
