/*
 * Runs once at Spring Boot startup to initialise the warehouse delivery efficiency job through
 * DeliverTimeLimitTask.initDeliverTimeLimitTask.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.init;

import com.brasanor.yundt.cube.center.inventory.biz.scheduler.task.DeliverTimeLimitTask;

import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

/**
 * <p>
 *仓库发货效率计算定时任务初始化配置
 * </p>
 */
@Component
public class DeliverTimeLimitSchedulerApplicationRunner implements ApplicationRunner {

    private static Logger logger = LoggerFactory.getLogger(DeliverTimeLimitSchedulerApplicationRunner.class);

    @Resource
    private DeliverTimeLimitTask deliverTimeLimitTask;

    @Override
    public void run(ApplicationArguments args) throws Exception {
        // This renames the thread that invokes the runners. The UUID-suffixed name stays on that
        // thread after run returns.
        Thread.currentThread().setName("SCHEDULER-APPLICATION-RUNNER-" + UUID.randomUUID().toString());
        // An exception thrown out of an ApplicationRunner would fail startup. Catching every
        // exception here means a failed initialisation is only logged, with its stack trace, and
        // the application still starts.
        try{
            deliverTimeLimitTask.initDeliverTimeLimitTask();
        } catch (Exception e){
            logger.error("初始化【仓库发货效率计算定时任务】失败，e:{}", e.getMessage(), e);
        }
    }
}
