/*
 * Scheduled event that runs automatic order cancellation for one tenant and instance. The message
 * content is parsed as InstanceInfo, its tenant and instance ids are set as service context
 * attachments, and then OrderTask.autoCancel runs under that context.
 */
package com.brasanor.yundt.module.trade.biz.impl.scheduler.event;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.module.trade.biz.impl.scheduler.InstanceInfo;
import com.brasanor.yundt.module.trade.biz.impl.scheduler.task.OrderTask;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("orderAutoCancelTobEvent")
public class OrderAutoCancelTobEvent  extends SingleTupleScheduleEvent {
    private static Logger logger = LoggerFactory.getLogger(OrderAutoCancelTobEvent.class);

    @Resource
    private OrderTask orderTask;



    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {

        logger.info("==========>执行订单自动取消任务");
        InstanceInfo instance = ObjectHelper.Json2Bean(taskMsg.getContent(),InstanceInfo.class);
        // If the content parses to null, nothing runs and execute still returns true.
        if (Objects.nonNull(instance)) {
            // The attachments must be set before autoCancel runs. A null tenant or instance id
            // throws here, outside the try block.
            ServiceContext.getContext().setAttachment("yes.req.tenantId", instance.getTenantId().toString());
            ServiceContext.getContext().setAttachment("yes.req.instanceId", instance.getInstanceId().toString());
            // Exceptions from autoCancel are only logged, so the scheduler always sees success.
            try {
                orderTask.autoCancel();
            } catch (Exception e) {
                logger.error("订单自动扫描完成异常", e);
            }
        }
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {

    }
}
