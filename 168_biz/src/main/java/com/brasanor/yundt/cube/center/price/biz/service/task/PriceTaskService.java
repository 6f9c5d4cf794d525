/*
 * Handles tasks that the scheduling centre fires for this service; the bean name equals the
 * bizCode that SyncPriceTaskService.scheduler registers. Prototype scope gives each lookup a new
 * instance. execute reads the relate type and id from the task's JSON content and syncs that
 * record, passing along the scheduler's task id. Any failure is logged and reported as false, not
 * thrown.
 */
package com.brasanor.yundt.cube.center.price.biz.service.task;

import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.yundt.cube.center.price.biz.service.audit.AuditHandler;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Scope("prototype")
@Component("priceTaskService")
@Slf4j
public class PriceTaskService extends SingleTupleScheduleEvent {

    @Resource
    private AuditHandler auditHandler;

    @Override
    public void before(TaskMsg taskMsg) {
        log.info("[执行任务] >>> 开始执行任务[{}]，参数：{}", taskMsg.getScheduleInstName(), taskMsg.getContent());
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        try {
            String content = taskMsg.getContent();
            // The content is expected to be the TaskInfoDto JSON that scheduler stored as the task
            // params, carrying relateId and relateType.
            TaskInfoDto taskInfoDto = JSON.parseObject(content, TaskInfoDto.class);
            auditHandler.syncData(taskInfoDto.getRelateType(), taskInfoDto.getRelateId(), taskMsg.getTaskId());
        } catch (Exception e) {
            log.error("[执行任务] >>> 执行任务失败，taskMsg：{}", JSON.toJsonString(taskMsg), e);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        log.info("[执行任务] >>> 结束执行任务[{}]", taskMsg.getScheduleInstName());
    }
}
