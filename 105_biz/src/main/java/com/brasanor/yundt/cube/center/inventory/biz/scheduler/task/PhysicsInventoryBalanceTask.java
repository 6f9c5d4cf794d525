/*
 * Scheduled job that only writes log lines: before logs a start banner, execute logs a progress
 * line and returns true, and after logs an end banner. It runs as a prototype-scoped Spring bean
 * extending SingleTupleScheduleEvent, and none of the three hooks reads the TaskMsg it is given.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.task;

import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope makes the container build a fresh instance on each lookup, so no field state
 * carries over between lookups.
 */
@Component
@Scope(ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class PhysicsInventoryBalanceTask extends SingleTupleScheduleEvent {

    private Logger logger = LoggerFactory.getLogger(PhysicsInventoryBalanceTask.class);


    @Override
    public void before(TaskMsg taskMsg) {

        logger.info("=========开始执行物理仓库存结存任务==========");

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {

        logger.info("========>物理仓库存结存任务执行中");


        // Every run returns true, whatever the message holds.
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("=========结束执行物理仓库存结存任务==========");
    }
}
