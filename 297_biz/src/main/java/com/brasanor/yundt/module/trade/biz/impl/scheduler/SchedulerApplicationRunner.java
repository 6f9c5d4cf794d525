/*
 * Starts scheduler task registration once the Spring Boot application is up, by passing control to
 * SchedulerService.initScheduler.
 */
package com.brasanor.yundt.module.trade.biz.impl.scheduler;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

@Component
public class SchedulerApplicationRunner  implements ApplicationRunner {

    private static Logger logger = LoggerFactory.getLogger(SchedulerApplicationRunner.class);


    @Resource
    private SchedulerTaskProperties schedulerTaskProperties;

    @Resource
    private SchedulerService schedulerService;

    @Value("${scheduler.client.app_code}")
    private String appCode;


    /**
     * Spring Boot calls run once, after the context has refreshed, so the injected service and the
     * bound scheduler properties are ready. An exception thrown here propagates and aborts
     * startup.
     */
    @Override
    public void run(ApplicationArguments args) throws Exception {
        schedulerService.initScheduler();
    }
}
