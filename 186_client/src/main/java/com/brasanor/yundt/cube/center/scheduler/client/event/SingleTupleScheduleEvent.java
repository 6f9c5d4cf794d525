/*
 * Runs a non-parallel (`isParallel` = N) task as one unit on an `EventHandler` worker thread.
 * `run` calls `before`, `execute` and `after` on the `TaskMsg` set by `EventHandler`. It then
 * always sends one SCHEDULER-RESP report through `feedback`, and that report also carries the
 * task's retry type.
 */
package com.brasanor.yundt.cube.center.scheduler.client.event;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskRespMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// isParallel = N ,不进行数据分发处理
public abstract class SingleTupleScheduleEvent implements ISingleTupleScheduleEvent, Runnable {

    private static Logger logger = LoggerFactory.getLogger(SingleTupleScheduleEvent.class);

    private TaskMsg taskMsg;

    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public abstract void before(TaskMsg taskMsg);

    @Override
    public abstract boolean execute(TaskMsg taskMsg);

    @Override
    public abstract void after(TaskMsg taskMsg);

    /**
     * The parent field is null because this task is not a shard, and the count is always null.
     */
    private void feedback(TaskMsg taskMsg,boolean result,String failReason) {
        logger.info("发送任务反馈消息开始..");
        TaskRespMsg msg = new TaskRespMsg(taskMsg.getTaskInstShardId(),
                null, taskMsg.getTaskInstId(),
                taskMsg.getTaskId(), taskMsg.getTaskBatchInstId(),
                taskMsg.getTaskBatchId(),
                result ? TaskInstShardStatusEnum.SUCCESS.getCode() : TaskInstShardStatusEnum.FAILED.getCode(),
                null,
                result ? null : failReason);
        // Copies the retry type from the incoming task, so the report is sent back with the same
        // retry type the task arrived with.
        msg.setRetryType(taskMsg.getRetryType());
        commonsMqService.sendSingleMessage("SCHEDULER-RESP", msg);
        logger.info("发送任务反馈消息完毕！");
    }

    @Override
    public void run() {
        // Starts false: an exception in `before` or `execute` reports FAILED with the message
        // text. An exception in `after` after `execute` returned true still reports SUCCESS. A
        // plain false from `execute` reports FAILED with a null reason.
        boolean result = false;
        String failReason = null;
        try {
            before(taskMsg);
            result = execute(taskMsg);
            after(taskMsg);
        } catch(Exception e) {
            logger.error("执行任务出错",e);
            failReason = "执行任务出错："+e.getMessage();
        }
        feedback(taskMsg, result,failReason);
    }

    public TaskMsg getTaskMsg() {
        return taskMsg;
    }

    public void setTaskMsg(TaskMsg taskMsg) {
        this.taskMsg = taskMsg;
    }

}
