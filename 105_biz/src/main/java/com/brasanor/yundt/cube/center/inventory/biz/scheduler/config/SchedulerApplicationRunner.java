/*
 * Runs once after the Spring Boot application has started and asks the scheduler service to set up
 * its scheduled tasks.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.config;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ISchedulerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

@Component
public class SchedulerApplicationRunner implements ApplicationRunner {

    @Autowired
    private ISchedulerService schedulerService;

    @Override
    public void run(ApplicationArguments args) throws Exception {

        // Only Error is caught, so any Exception from initScheduler leaves run and Spring Boot
        // fails the startup.
        try {
            // 初始化调度任务
            schedulerService.initScheduler();

        } catch (Error e) {
            // An Error is only printed to standard error, and startup carries on.
            e.printStackTrace();
        }

    }

}
