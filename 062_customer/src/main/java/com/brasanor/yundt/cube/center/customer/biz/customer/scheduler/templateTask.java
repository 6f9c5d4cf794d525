/*
 * Scheduler task bean that logs the id of each task it receives and then reports success; before
 * and after only print a line to standard output around each run.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.scheduler;

import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope makes Spring create a new instance each time this bean name is requested.
 */
@Component("templateTask")
@Scope("prototype")
public class templateTask extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(templateTask.class);

    /**
     * 重要！！！不要修改！！！
     */
    @Override
    public void before(TaskMsg taskMsg) {
        System.out.println("执行任务前..");
    }

    /**
     * 执行具体的任务
     * 此接口方法
     * 1. 正常执行完, 需要return true
     * 2. 如果执行中出现异常, 需要向外抛出异常, 或者return false
     */
    @Override
    public boolean execute(TaskMsg taskMsg) {

        // A null taskMsg throws here before any return, which the contract above counts as a
        // failed run.
        logger.info("任务调度执行，执行任务，参数:{}", taskMsg.getTaskId());
        // 这里写自己的业务代码

        taskMsg.getTaskId();

        return true;
    }

    /**
     * 重要！！！不要修改！！！
     */
    @Override
    public void after(TaskMsg taskMsg) {
        System.out.println("执行任务后..");
    }
}
