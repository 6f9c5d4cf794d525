/*
 * Spring Boot startup hook that runs once after the application has started. It calls
 * AutoMergeDeliveryOrderTask.initTask so the scheduler task for automatic delivery-order merging
 * exists and carries the configured expression.
 */
package com.brasanor.yundt.cube.center.trade.biz.scheduler.init;

import com.brasanor.yundt.cube.center.trade.biz.scheduler.task.AutoMergeDeliveryOrderTask;

import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

@Component
public class AutoMergeDeliveryOrderSchedulerRunner implements ApplicationRunner {

    private static Logger logger = LoggerFactory.getLogger(AutoMergeDeliveryOrderSchedulerRunner.class);

    @Resource
    private AutoMergeDeliveryOrderTask autoMergeDeliveryOrderTask;

    @Override
    public void run(ApplicationArguments args) throws Exception {
        Thread.currentThread().setName("AUTO-MERGE-DELIVERY-ORDER-SCHEDULER-RUNNER-" + UUID.randomUUID().toString());
        // Any exception is logged and swallowed, so a scheduler failure here does not stop
        // application startup.
        try {
            this.autoMergeDeliveryOrderTask.initTask();
        } catch (Exception e) {
            logger.error("初始化【系统自动合并发货单处理定时任务】失败，e:{}", e.getMessage(), e);
        }
    }
}
