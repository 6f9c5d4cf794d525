/*
 * Runs once after the Spring Boot application has started and delegates to
 * SchedulerService.initScheduler, so the scheduled tasks are set up as part of startup.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.scheduler;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

/**
 * @desc: 调度服务初始化执行
 **/
@Component
public class SchedulerApplicationRunner implements ApplicationRunner {

    private static Logger logger = LoggerFactory.getLogger(SchedulerApplicationRunner.class);

    @Resource
    private SchedulerTaskProperties schedulerTaskProperties;
    @Resource
    private SchedulerService schedulerService;
    @Value("${scheduler.client.app_code}")
    private String appCode;


    @Override
    public void run(ApplicationArguments args) throws Exception {
        // Any exception escaping initScheduler fails application startup. The implementation shown
        // catches failures per task and only logs them.
        schedulerService.initScheduler();
    }
}
