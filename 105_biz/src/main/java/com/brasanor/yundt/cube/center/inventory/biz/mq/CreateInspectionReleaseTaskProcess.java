/*
 * Consumes a message whose data is an inspection-release number and creates the release task for
 * it while holding a lock keyed on that number. Concurrent messages for the same number are
 * handled one at a time, while different numbers do not wait on each other. A request id is put
 * into the logging MDC first. The lock is released in finally, and any failure is logged and
 * rethrown as a RuntimeException instead of being mapped to ERROR.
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
 * <p>(创建放行任务) mq</p>
 *
 */
@Component
@MQDesc(topic = "INSPECTION_RELEASE_BUSINESS_TOPIC", tag = "CREATE_INSPECTION_RELEASE_TASK")
public class CreateInspectionReleaseTaskProcess implements IMessageProcessor<MessageVo> {

    private static final Logger log = LoggerFactory.getLogger(CreateInspectionReleaseTaskProcess.class);

    @Autowired
    ILockService lockService;

    @Autowired
    IInspectionReleaseTaskService inspectionReleaseTaskService;

    @Override
    public MessageResponse process(MessageVo message) {
        log.info("CreateInspectionReleaseTaskProcess：{}", LogUtils.buildLogContent(message));
        String reqId = RequestId.createReqId();
        MDC.put("yes.req.requestId", reqId);
        Mutex mutex = null;
        try {
            String cacheKey = String.valueOf(message.getData());
            // The lock is scoped by the name "mq_create_inspection_release_task" plus the release
            // number; the 20 and 25 time values are in seconds, as the TimeUnit argument states.
            mutex = this.lockService.lock("mq_create_inspection_release_task", cacheKey, 20, 25, TimeUnit.SECONDS);
            // 1.通过放行单号 创建放行任务
            inspectionReleaseTaskService.createTaskByInspectionReleaseNo(cacheKey);

        } catch (Exception e) {
            e.printStackTrace();
            log.info("通过放行单号 创建放行任务失败，失败信息：{}，e：{}", e.getMessage(), e);
            throw new RuntimeException(e);
        } finally {
            this.lockService.unlock(mutex);
        }
        // SUCCESS only once the task is created. A failure while locking or creating the task is
        // logged and rethrown, so the message is not acknowledged.
        return MessageResponse.SUCCESS;
    }

}
