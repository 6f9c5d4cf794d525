/*
 * A prototype-scoped scheduler event that triggers the warehouse delivery efficiency calculation
 * through DeliverTimeLimitTask.calculateDeliverTimeLimit within a Spring transaction. The before
 * and after hooks only log markers around it, and the TaskMsg argument is ignored by every hook.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.event;

import com.brasanor.yundt.cube.center.inventory.biz.scheduler.task.DeliverTimeLimitTask;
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
 *仓库发货效率计算执行器
 * </p>
 */
@Component("deliveryTimeLimitEvent")
@Scope("prototype")
public class DeliveryTimeLimitEvent extends SingleTupleScheduleEvent {

    @Autowired
    private DeliverTimeLimitTask deliverTimeLimitTask;

    private static Logger logger = LoggerFactory.getLogger(DeliveryTimeLimitEvent.class);

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("DeliveryTimeLimitEvent<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
    }

    /**
     * rollbackFor = Exception.class extends rollback to checked exceptions too. Any exception
     * thrown by the calculation therefore undoes this transaction's writes when the call goes
     * through the Spring proxy.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean execute(TaskMsg taskMsg) {
        Thread.currentThread().setName("DELIVERY-TIME-LIMIT-EVENT-" + UUID.randomUUID().toString());
        logger.info("开始执行 <仓库发货效率计算定时任务> ……");
        deliverTimeLimitTask.calculateDeliverTimeLimit();
        // This returns true whatever the calculation does. Failure is reported only by the thrown
        // exception.
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("DeliveryTimeLimitEvent>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
    }

}
