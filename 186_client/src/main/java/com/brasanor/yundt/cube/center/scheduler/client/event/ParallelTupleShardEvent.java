/*
 * Runs one shard of a parallel task on an `EventHandler` worker thread and reports the result.
 * `run` calls `before`, `execute` and `after` in that order on the `ShardMsg` set by
 * `EventHandler`. It then sends exactly one SCHEDULER-RESP message through `feedback`, whether the
 * hooks succeed or throw.
 */
package com.brasanor.yundt.cube.center.scheduler.client.event;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.common.msg.ShardMsg;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskRespMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// 任务业务处理
public abstract class ParallelTupleShardEvent implements IParallelTupleShardEvent, Runnable {

    private static Logger logger = LoggerFactory.getLogger(ParallelTupleShardEvent.class);

    private ShardMsg shardMsg;

    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public abstract void before(ShardMsg shardMsg);

    @Override
    public abstract boolean execute(ShardMsg shardMsg);

    @Override
    public abstract void after(ShardMsg shardMsg);

    /**
     * Status is SUCCESS or FAILED from `result`, the count is always null, and the reason is kept
     * only on failure.
     */
    private void feedback(ShardMsg shardMsg,boolean result,String failReason) {
        logger.info("发送分片任务反馈消息开始..");
        // Carries both the shard's id and its parent id, so the report can be matched to the
        // parent task.
        TaskRespMsg msg = new TaskRespMsg(shardMsg.getTaskInstShardId(),
                shardMsg.getParentId(), shardMsg.getTaskInstId(),
                shardMsg.getTaskId(), shardMsg.getTaskBatchInstId(),
                shardMsg.getTaskBatchId(),
                result ? TaskInstShardStatusEnum.SUCCESS.getCode() : TaskInstShardStatusEnum.FAILED.getCode(),
                null,
                result ? null : failReason);
        commonsMqService.sendSingleMessage("SCHEDULER-RESP", msg);
        logger.info("发送分片任务反馈消息完毕！");
    }

    @Override
    public void run() {
        // Starts false, so an exception in `before` or `execute` reports FAILED. If `execute`
        // returned true and `after` then throws, `result` stays true and the report is SUCCESS
        // with the reason dropped. If `execute` returns false without an exception, the report is
        // FAILED with a null reason.
        boolean result = false;
        String failReason = null;
        try {
            before(shardMsg);
            result = execute(shardMsg);
            after(shardMsg);
        } catch(Exception e) {
            logger.error("执行任务出错",e);
            failReason = "执行任务出错："+e.getMessage();
        }
        feedback(shardMsg, result,failReason);
    }

    public ShardMsg getShardMsg() {
        return shardMsg;
    }

    public void setShardMsg(ShardMsg shardMsg) {
        this.shardMsg = shardMsg;
    }

}
