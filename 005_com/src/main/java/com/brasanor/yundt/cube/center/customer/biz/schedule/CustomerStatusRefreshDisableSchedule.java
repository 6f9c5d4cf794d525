/*
 * Scheduled job that runs the customer disable refresh once per trigger. The before step tags the
 * logging context with a fresh request ID and logs the start, execute calls the service, and after
 * logs the end. The bean is declared as a prototype, so each lookup gets a new instance.
 */
package com.brasanor.yundt.cube.center.customer.biz.schedule;

import com.brasanor.huieryun.log.RequestId;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerExtV3Service;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 描述：刷新修改失效客户状态为禁用定时任务 <br>
 **/
@Component("customerStatusRefreshDisable")
@Scope("prototype")
public class CustomerStatusRefreshDisableSchedule extends SingleTupleScheduleEvent {

    private final static Logger LOGGER = LoggerFactory.getLogger(CustomerStatusRefreshDisableSchedule.class);

    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtV3Service")
    private ICustomerExtV3Service customerExtV3Service;

    @Override
    public void before(TaskMsg taskMsg) {
        // A new request ID in the MDC lets every log line of this run be traced together.
        MDC.put("yes.req.requestId", RequestId.createReqId());
        LOGGER.info("刷新修改失效客户状态为禁用定时任务启动");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            // A null request gives the service no caller criteria. Any exception makes execute
            // return false instead of reaching the scheduler.
            customerExtV3Service.customerStatusRefreshDisable(null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void after(TaskMsg taskMsg) {
        LOGGER.info("刷新修改失效客户状态为禁用定时任务结束");
    }
}
