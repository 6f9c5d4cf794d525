/*
 * At Spring Boot startup, this initialises the cargo storage share job by calling
 * initDeliverTimeLimitTask on CargoStorageShareTask, the task type whose shareTask the share event
 * runs. The thread is given a UUID-suffixed name first.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.init;

import com.brasanor.yundt.cube.center.inventory.biz.scheduler.task.CargoStorageShareTask;

import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 货品的仓库库存共享初始化
 * </p>
 */
@Component
public class ShareTimeSchedulerRunner implements ApplicationRunner {

    private static Logger logger = LoggerFactory.getLogger(ShareTimeSchedulerRunner.class);

    @Resource
    private CargoStorageShareTask shareTimeLimitTask;

    @Override
    public void run(ApplicationArguments args) throws Exception {
        Thread.currentThread().setName("SHARE-TIME-SCHEDULER-RUNNER-" + UUID.randomUUID().toString());
        // Any exception is caught and logged with its stack trace, so a setup failure does not
        // stop the application from starting.
        try{
            shareTimeLimitTask.initDeliverTimeLimitTask();
        } catch (Exception e){
            logger.error("初始化【货品库存共享定时任务】失败，e:{}", e.getMessage(), e);
        }
    }

}
