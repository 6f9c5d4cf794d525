/*
 * Scheduled event that runs automatic order completion for one tenant and instance. It parses the
 * message content as InstanceInfo, stores its tenant and instance ids as service context
 * attachments, and then calls OrderTask.autoComplete. The flow and error handling match the
 * auto-cancel event.
 */
package com.brasanor.yundt.module.trade.biz.impl.scheduler.event;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.biz.impl.scheduler.InstanceInfo;
import com.brasanor.yundt.module.trade.biz.impl.scheduler.task.OrderTask;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("orderAutoCompleteTobEvent")
public class OrderAutoCompleteTobEvent extends SingleTupleScheduleEvent {
    private static Logger logger = LoggerFactory.getLogger(OrderAutoCompleteTobEvent.class);

    @Resource
    private OrderTask orderTask;

    @Resource
    private IContext context;

    @Override
    public void before(TaskMsg taskMsg) {

    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("==========>执行订单自动完成任务");
        InstanceInfo instance = ObjectHelper.Json2Bean(taskMsg.getContent(),InstanceInfo.class);
        // A null parse result skips the work but still reports true to the scheduler.
        if (Objects.nonNull(instance)) {
            // The ids are converted with toString, so a missing id throws a NullPointerException
            // before the try block is reached.
            ServiceContext.getContext().setAttachment("yes.req.tenantId", instance.getTenantId().toString());
            ServiceContext.getContext().setAttachment("yes.req.instanceId", instance.getInstanceId().toString());
            // The try covers only autoComplete, whose failures are logged and swallowed, so
            // execute returns true.
            try {
                orderTask.autoComplete();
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
