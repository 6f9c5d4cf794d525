package com.brasanor.yundt.cube.center.customer.biz.customer.scheduler;

import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 客户有效期开始任务
 */

@Component("customerEffectiveStatusTask")
@Scope("prototype")
public class CustomerEffectiveStatusTask extends SingleTupleScheduleEvent {

    /**
     * Kept static, so every prototype instance of this task writes to the same logger.
     */
    private static Logger logger = LoggerFactory.getLogger(CustomerEffectiveStatusTask.class);

    @Resource
    private ICustomerExtService customerExtService;

    /**
     * 重要！！！不要修改！！！
     */
    @Override
    public void before(TaskMsg taskMsg) {
        System.out.println("客户有效期开始任务开始");
    }

    /**
     * 执行具体的任务
     * 此接口方法
     * 1. 正常执行完, 需要return true
     * 2. 如果执行中出现异常, 需要向外抛出异常, 或者return false
     * 重要！！！不要修改！！！
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {
        // Only the task id from the message is logged. The rest of TaskMsg is not read here.
        logger.info("客户有效期开始任务调度执行，执行任务，参数:{}", taskMsg.getTaskId());
        // Both calls share one try block. If disabledCustomer throws, enableCustomer does not run
        // in that pass.
        try {
            customerExtService.disabledCustomer();
            customerExtService.enableCustomer();
        } catch (Exception e) {
            // The exception is logged and not rethrown. execute reports the failure to the
            // scheduler by returning false.
            logger.error("客户有效期开始任务执行报错:{}", e);
            return false;
        }
        // Reached only when both calls completed without an exception.
        return true;
    }

    /**
     * 重要！！！不要修改！！！
     */
    @Override
    public void after(TaskMsg taskMsg) {
        System.out.println("客户有效期开始任务结束");
    }

}
