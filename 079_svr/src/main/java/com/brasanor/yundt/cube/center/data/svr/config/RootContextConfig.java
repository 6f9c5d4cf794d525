/*
 * Provides shared beans for the root context: a SpringBeanUtil and two thread pools, a general one
 * and one named send_coupon.
 */
package com.brasanor.yundt.cube.center.data.svr.config;

import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.util.SpringBeanUtil;

import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 根上下文配置
 */
@Configuration("yundtCenterRootContextConfig")
public class RootContextConfig {

    private final Logger logger = LoggerFactory.getLogger(RootContextConfig.class);

    @Bean
    public SpringBeanUtil springBeanUtil() {
        return new SpringBeanUtil();
    }

    @Bean
    public ThreadPoolTaskExecutor threadPoolTaskExecutor() {
        ThreadPoolTaskExecutor pool = new ThreadPoolTaskExecutor();
        // Threads beyond the 32 core threads start only once the 1024-slot queue is full, up to 64
        // in total.
        pool.setCorePoolSize(32);
        pool.setMaxPoolSize(64);
        pool.setQueueCapacity(1024);
        pool.setThreadNamePrefix("imk-engine-");
        // When all threads are busy and the queue is full, the submitting thread runs the task
        // itself instead of rejecting it.
        pool.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        return pool;
    }

    @Bean(name = "send_coupon")
    public ThreadPoolTaskExecutor threadPoolExecutorBySendCoupon() {
        ThreadPoolTaskExecutor pool = new ThreadPoolTaskExecutor();
        // Same policy at a larger scale: up to 600 threads and 1800 queued tasks before callers
        // run tasks themselves.
        pool.setCorePoolSize(300);
        pool.setMaxPoolSize(600);
        pool.setQueueCapacity(1800);
        pool.setThreadNamePrefix("send-coupon-");
        pool.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        return pool;
    }
}
