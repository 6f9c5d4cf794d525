/*
 * A prototype-scoped scheduler event that runs the deliver threshold calculation,
 * DeliverThresholdTask.calculateDeliverThreshold, inside one Spring transaction each time the
 * scheduler fires it. The before and after hooks only log markers, and none of the hooks read the
 * TaskMsg.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.event;

import com.brasanor.yundt.cube.center.inventory.biz.scheduler.task.DeliverThresholdTask;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("deliverThresholdEvent")
@Scope("prototype")
public class DeliverThresholdEvent extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(DeliverThresholdEvent.class);

    @Autowired
    private DeliverThresholdTask deliverThresholdTask;

    @Override
    public void before(TaskMsg taskMsg) {
        logger.info("DeliverThresholdEvent<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
    }

    /**
     * Any exception from the calculation, checked or unchecked, rolls back the whole transaction
     * when execute is called through the Spring proxy.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean execute(TaskMsg taskMsg) {
        // The UUID suffix gives each run a distinct thread name in the logs, and the name is not
        // reset afterwards.
        Thread.currentThread().setName("DELIVER-THRESHOLD-EVENT" + UUID.randomUUID().toString());
        logger.info("开始执行 <发货阈值计算定时任务> ……");
        deliverThresholdTask.calculateDeliverThreshold();
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        logger.info("DeliverThresholdEvent>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
    }
}
