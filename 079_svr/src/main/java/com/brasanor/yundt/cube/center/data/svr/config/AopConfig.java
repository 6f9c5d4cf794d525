/*
 * Registers LogAspect as a Spring bean, though the class itself carries no @Configuration
 * annotation.
 */
package com.brasanor.yundt.cube.center.data.svr.config;

import com.brasanor.yundt.cube.center.data.svr.aop.LogAspect;

import org.springframework.context.annotation.Bean;

/**
 * AOP配置
 */
public class AopConfig {

    @Bean
    public LogAspect logAspect() {
        return new LogAspect();
    }

}
