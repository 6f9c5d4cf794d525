/*
 * Consumes a message whose data is a release task number and executes that task while holding a
 * lock keyed on the number, so two messages for the same task do not run it at the same time. A
 * new request id goes into the logging MDC first. Unlike the task-creation handler, a failure here
 * is logged and turned into ERROR rather than rethrown. The lock is released in finally on every
 * path.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseTaskService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>(执行放行任务) mq</p>
 *
 */
@Component
@MQDesc(topic = "INSPECTION_RELEASE_BUSINESS_TOPIC", tag = "DO_INSPECTION_RELEASE_TASK")
public class InspectionReleaseDoTaskProcess implements IMessageProcessor<MessageVo> {

    private static final Logger log = LoggerFactory.getLogger(InspectionReleaseDoTaskProcess.class);

    @Autowired
    ILockService lockService;

    @Autowired
    IInspectionReleaseTaskService inspectionReleaseTaskService;

    @Override
    public MessageResponse process(MessageVo message) {
        log.info("CreateInspectionReleaseDoTaskProcess：{}", LogUtils.buildLogContent(message));
        String reqId = RequestId.createReqId();
        MDC.put("yes.req.requestId", reqId);
        Mutex mutex = null;
        try {
            String taskNo = String.valueOf(message.getData());
            // The lock name "mq_do_inspection_release_task" differs from the one used when
            // creating tasks, so creating and executing do not exclude each other through these
            // locks; 20 and 25 are seconds per the TimeUnit argument.
            mutex = this.lockService.lock("mq_do_inspection_release_task", taskNo, 20, 25, TimeUnit.SECONDS);
            // 1. 执行任务
            inspectionReleaseTaskService.doTask(taskNo);

        } catch (Exception e) {
            e.printStackTrace();
            log.error("执行放行任务失败，失败信息：{}，e：{}", e.getMessage(), e);
            return MessageResponse.ERROR;
        } finally {
            this.lockService.unlock(mutex);
        }
        // SUCCESS when the task ran. A failed task execution returns ERROR so the message is not acknowledged.
        return MessageResponse.SUCCESS;
    }

}
