/*
 * A Spring Boot startup hook that runs once the application context is ready. It asks
 * DeliverThresholdTask to set up its scheduled job by calling initDeliverThresholdTask.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.init;

import com.brasanor.yundt.cube.center.inventory.biz.scheduler.task.DeliverThresholdTask;

import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

@Component
public class DeliverThresholdSchedulerRunner implements ApplicationRunner {

    private static Logger logger = LoggerFactory.getLogger(DeliverTimeLimitSchedulerApplicationRunner.class);

    @Resource
    private DeliverThresholdTask deliverThresholdTask;

    @Override
    public void run(ApplicationArguments args) throws Exception {
        Thread.currentThread().setName("SCHEDULER-APPLICATION-RUNNER-" + UUID.randomUUID().toString());
        // Failures are logged with the stack trace and swallowed, so a scheduler setup problem
        // does not abort application startup. Setup is not retried here.
        try{
            deliverThresholdTask.initDeliverThresholdTask();
        } catch (Exception e){
            logger.error("初始化【仓库发货效率计算定时任务】失败，e:{}", e.getMessage(), e);
        }
    }
}
