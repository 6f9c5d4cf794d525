/*
 * Startup hook that calls DeliveryConfirmTask.initTask once after the Spring Boot application has
 * started, so the delivery-confirmation scheduler task is set up.
 */
package com.brasanor.yundt.cube.center.trade.biz.scheduler.init;

import com.brasanor.yundt.cube.center.trade.biz.scheduler.task.DeliveryConfirmTask;

import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

@Component
public class DeliveryConfirmSchedulerRunner implements ApplicationRunner {

    private static Logger logger = LoggerFactory.getLogger(DeliveryConfirmSchedulerRunner.class);

    @Resource
    private DeliveryConfirmTask deliveryConfirmTask;

    @Override
    public void run(ApplicationArguments args) throws Exception {
        Thread.currentThread().setName("DELIVERY-CONFIRM-SCHEDULER-RUNNER-" + UUID.randomUUID().toString());
        // Failures are only logged; catching them keeps an exception from aborting application
        // startup, as an exception thrown by an ApplicationRunner would.
        try {
            this.deliveryConfirmTask.initTask();
        } catch (Exception e) {
            logger.error("初始化【发货单待确认状态处理定时任务】失败，e:{}", e.getMessage(), e);
        }
    }
}
