/*
 * Splits a parallel (`isParallel` = Y) task into shard messages and reports progress to
 * SCHEDULER-RESP. `run` calls `execute` with the `TaskMsg` that `EventHandler` set beforehand.
 * `execute` asks the subclass for data and, for each array element, sends a `ShardMsg` with a
 * fresh id to the client queue, then reports that shard as RUNNING, calling the subclass hooks
 * after each step. After the loop it reports the parent task as SUCCESS with the shard count. An
 * exception thrown from `execute` makes `run` send a FAILED report for the parent.
 */
package com.brasanor.yundt.cube.center.scheduler.client.event;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.scheduler.client.util.ConfigHelper;
import com.brasanor.yundt.cube.center.scheduler.client.util.IdGenerator;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.common.msg.ShardMsg;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskRespMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// isParallel = Y ,并行调度&数据集分发, 数据分发后调度业务处理
public abstract class ParallelTupleScheduleEvent implements IParallelTupleScheduleEvent, Runnable {

    private static Logger logger = LoggerFactory.getLogger(ParallelTupleScheduleEvent.class);

    /**
     * Set by `EventHandler.start` before the event is submitted; `run` reads it on the worker
     * thread.
     */
    private TaskMsg taskMsg;

    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private ConfigHelper configHelper;

    @Override
    public abstract JSONArray getData(TaskMsg taskMsg);

    @Override
    public abstract void afterSendShardMsg(ShardMsg shardMsg);

    @Override
    public abstract void afterReportShardMsg(TaskRespMsg shardRespMsg);

    @Override
    public abstract void afterAllShardMsg(TaskRespMsg taskRespMsg);

    public void execute(TaskMsg taskMsg) {
        // The array's size drives both the loop and the final count: 3 elements give 3 `ShardMsg`
        // sends and 3 RUNNING reports, then one SUCCESS report carrying 3. An empty array sends no
        // shards and reports SUCCESS with 0.
        JSONArray arr = getData(taskMsg);
        for(int i = 0;i < arr.size();i++) {
            Object obj = arr.get(i);
            // Each element is serialized to its own JSON string with fastjson, so the shard
            // consumer receives it as text.
            String data = JSON.toJSONString(obj);
            // The new id is the shard's own id; the task's `taskInstShardId` is passed after it as
            // the parent reference.
            Long subShardId = IdGenerator.getId();
            logger.debug("=====> subShardId: "+subShardId);
            ShardMsg shardMsg = new ShardMsg(subShardId, taskMsg.getTaskInstShardId(), taskMsg.getTaskInstId(),
                    taskMsg.getTaskId(), taskMsg.getTaskBatchInstId(), taskMsg.getTaskBatchId(),
                    taskMsg.getAppCode(), taskMsg.getBizCode(), data);
            // Same key that `TaskShardHandler` listens on, so `ParallelTupleShardEvent` processes
            // each shard wherever that listener is registered.
            String mqClientKey = configHelper.getClientQueue();
            // An exception from any step here ends the loop and later shards are not sent; run then
            // reports the task FAILED.
            commonsMqService.sendSingleMessage(mqClientKey, shardMsg);
            afterSendShardMsg(shardMsg);
            // Shard report: the first field is the new shard id, the second is the parent id, and
            // there is no count or reason.
            TaskRespMsg shardRespMsg = new TaskRespMsg(subShardId, taskMsg.getTaskInstShardId(),
                    taskMsg.getTaskInstId(), taskMsg.getTaskId(), taskMsg.getTaskBatchInstId(),
                    taskMsg.getTaskBatchId(), TaskInstShardStatusEnum.RUNNING.getCode(), null,
                    null);
            commonsMqService.sendSingleMessage("SCHEDULER-RESP", shardRespMsg);
            afterReportShardMsg(shardRespMsg);
        }
        // Parent report: the task's own id comes first, the parent field is null, and the count is
        // the number of shards sent.
        TaskRespMsg taskRespMsg = new TaskRespMsg(taskMsg.getTaskInstShardId(), null,
                taskMsg.getTaskInstId(), taskMsg.getTaskId(), taskMsg.getTaskBatchInstId(),
                taskMsg.getTaskBatchId(), TaskInstShardStatusEnum.SUCCESS.getCode(), arr.size(),
                null);
        commonsMqService.sendSingleMessage("SCHEDULER-RESP", taskRespMsg);
        afterAllShardMsg(taskRespMsg);
    }

    @Override
    public void run() {
        try {
            execute(taskMsg);
        } catch (Exception e) {
            logger.error("执行任务出错", e);
            // Shards already sent before the exception stay sent; this report carries only the
            // error text and no count.
            TaskRespMsg failRespMsg = new TaskRespMsg(taskMsg.getTaskInstShardId(), null,
                    taskMsg.getTaskInstId(), taskMsg.getTaskId(), taskMsg.getTaskBatchInstId(),
                    taskMsg.getTaskBatchId(), TaskInstShardStatusEnum.FAILED.getCode(), null,
                    "执行任务出错：" + e.getMessage());
            commonsMqService.sendSingleMessage("SCHEDULER-RESP", failRespMsg);
        }
    }

    public TaskMsg getTaskMsg() {
        return taskMsg;
    }

    public void setTaskMsg(TaskMsg taskMsg) {
        this.taskMsg = taskMsg;
    }

}
