/*
 * Scheduler event for delivery orders waiting for confirmation. The before and after hooks just
 * log markers, and execute delegates to DeliveryConfirmTask.handleConfrim within a transaction
 * that rolls back on any Exception.
 */
package com.brasanor.yundt.cube.center.trade.biz.scheduler.event;

import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.trade.biz.scheduler.task.DeliveryConfirmTask;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public class DeliveryConfirmEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(DeliveryConfirmEvent.class);

    @Autowired
    private DeliveryConfirmTask deliveryConfirmTask;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("DeliveryConfirmEvent<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean execute(TaskMsg taskMsg) {
        // The random UUID suffix makes each run's thread name unique in the logs.
        Thread.currentThread().setName("DELIVERY-CONFIRM-EVENT" + UUID.randomUUID().toString());
        logger.info("开始执行 <发货单待确认状态处理定时任务> ……");
        this.deliveryConfirmTask.handleConfrim();
        // The result is always true once handleConfrim returns; failure is signalled only by an
        // exception.
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("DeliveryConfirmEvent>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
    }
}
