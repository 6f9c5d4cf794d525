/*
 * Scheduler event that runs the automatic merge of delivery orders. The before and after hooks
 * only log start and end markers, while execute hands the whole job to
 * AutoMergeDeliveryOrderTask.handleAutoMerge inside one transaction and reports success.
 */
package com.brasanor.yundt.cube.center.trade.biz.scheduler.event;

import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.trade.biz.scheduler.task.AutoMergeDeliveryOrderTask;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public class AutoMergeDeliveryOrderEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(AutoMergeDeliveryOrderEvent.class);

    @Autowired
    private AutoMergeDeliveryOrderTask autoMergeDeliveryOrderTask;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("系统自动合并发货单--start<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean execute(TaskMsg taskMsg) {
        // A random UUID suffix gives every run its own thread name, so log lines from separate
        // runs can be told apart.
        Thread.currentThread().setName("AUTO-MERGE-DELIVERY-ORDER-EVENT" + UUID.randomUUID().toString());
        logger.info("开始执行 <系统自动合并发货单处理定时任务> ……");
        this.autoMergeDeliveryOrderTask.handleAutoMerge();
        // Returns true whenever handleAutoMerge returns normally; a failure leaves as an exception
        // instead, and because rollbackFor is Exception, checked exceptions also roll the
        // transaction back.
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("系统自动合并发货单--end>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
    }
}
