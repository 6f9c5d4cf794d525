/*
 * A prototype-scoped scheduler event whose execute hook runs the cargo storage share job through
 * CargoStorageShareTask.shareTask inside a Spring transaction. The before and after hooks only
 * write marker log lines. No hook reads the TaskMsg, so every trigger runs the same job.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.event;

import com.brasanor.yundt.cube.center.inventory.biz.scheduler.task.CargoStorageShareTask;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 货品库存共享执行器
 * </p>
 */
@Component("cargoStorageShareEvent")
@Scope("prototype")
public class CargoStorageShareEvent extends SingleTupleScheduleEvent {

    @Autowired
    private CargoStorageShareTask shareTimeLimitTask;

    private static Logger logger = LoggerFactory.getLogger(CargoStorageShareEvent.class);

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("cargoStorageShareEvent<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean execute(TaskMsg taskMsg) {
        // The thread gets a fresh UUID name so each run's log lines can be told apart. The name is
        // not restored afterwards, so the worker thread keeps it.
        Thread.currentThread().setName("CARGO-STORAGE-SHARE-EVENT-" + UUID.randomUUID().toString());
        logger.info("开始执行 <货品库存共享定时任务> ……");
        shareTimeLimitTask.shareTask();
        // This always returns true. A failing share task reports itself only by throwing, which
        // also rolls back the transaction when execute is invoked through the Spring proxy.
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("cargoStorageShareEvent>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
    }

}
