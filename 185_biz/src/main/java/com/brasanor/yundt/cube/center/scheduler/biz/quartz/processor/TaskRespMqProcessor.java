/*
 * Consumes the task-status replies that executors send and applies each one on a worker pool.
 * process logs the message and hands it to a RespTask. run updates the reported shard, or inserts
 * it when it is a new child shard under a known parent, and then decides whether the reply is a
 * retry and calls IRetryService. Unless the retry takes over, it loads every shard of the task
 * instance. Once none is RUNNING, it writes the instance's final status and, for a task inside a
 * batch, passes that status to ITaskRelationService.executeTaskBatch.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.quartz.processor;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskInstUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IRetryService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstShardService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskRelationService;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskExecutorVo;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardTypeEnum;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskRespMsg;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstShardEo;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.PreDestroy;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 消费执行器返回服务端的消息
 *
 */
@Service
public class TaskRespMqProcessor implements IMessageProcessor<TaskRespMsg> {

    private static final Logger logger = LoggerFactory.getLogger(TaskRespMqProcessor.class);

    /**
     * Up to 5 threads run tasks and up to 1000 more wait in the queue. Threads 6 to 15 start only
     * after the queue is full. When all 15 threads are busy and 1000 tasks are waiting, the task
     * runs on the calling thread.
     */
    private ExecutorService executor = new ThreadPoolExecutor(5, 15, 60, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(1000),
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * Runs when the Spring bean is destroyed. shutdown stops new submissions but lets tasks
     * already queued finish, and it does not block waiting for them.
     */
    @PreDestroy
    private void shutdownExecutor() {
        executor.shutdown();
    }

    /**
     * Injected through the constructor and copied into every RespTask, so all workers share the
     * same service instances.
     */
    private ITaskInstService taskInstanceService;
    private ITaskInstShardService taskInstShardService;
    private ITaskRelationService taskRelationService;
    private IRetryService retryService;

    public TaskRespMqProcessor(ITaskInstService taskInstanceService,
                               ITaskInstShardService taskInstShardService,
                               ITaskRelationService taskRelationService,
                               IRetryService retryService) {
        this.taskInstanceService = taskInstanceService;
        this.taskInstShardService = taskInstShardService;
        this.taskRelationService = taskRelationService;
        this.retryService = retryService;
    }

    /**
     * Always returns SUCCESS, even when submitting the task throws. The result of the shard
     * update is never reported back to the queue.
     */
    @Override
    public MessageResponse process(TaskRespMsg taskRespMsg) {
        try {
            logger.info(Thread.currentThread().getName() + " 接收到任务执行状态回传MQ消息: " + JSON.toJSONString(taskRespMsg));
            executor.execute(new RespTask(taskRespMsg, taskInstanceService, taskInstShardService, taskRelationService, retryService));
        } catch (RejectedExecutionException e) {
            logger.error("countering RejectedExecutionException, " + e.getMessage());
        } catch (Exception e) {
            logger.error("Failed to process the task resp, " + e.getMessage());
        }
        // 直接返回执行成功
        return MessageResponse.SUCCESS;
    }

    /**
     * One unit of work per received message. It reads only its own message, so replies for
     * different shards can be applied concurrently on the pool.
     */
    class RespTask implements Runnable {
        private TaskRespMsg taskRespMsg;
        private ITaskInstService taskInstService;
        private ITaskInstShardService taskInstShardService;
        private ITaskRelationService taskRelationService;
        private IRetryService retryService;

        public RespTask(TaskRespMsg taskRespMsg,
                        ITaskInstService taskInstanceService,
                        ITaskInstShardService taskInstShardService,
                        ITaskRelationService taskRelationService,
                        IRetryService retryService) {
            this.taskRespMsg = taskRespMsg;
            this.taskInstService = taskInstanceService;
            this.taskInstShardService = taskInstShardService;
            this.taskRelationService = taskRelationService;
            this.retryService = retryService;
        }

        @Override
        public void run() {
            Long taskInstShardId, parentId;
            String status;
            String failReason;
            // Set when the shard was already FAILED or EXCP before this reply, which marks the
            // reply as reporting a re-run of a failed shard.
            boolean addRetryLog = false;
            taskInstShardId = taskRespMsg.getTaskInstShardId();
            parentId = taskRespMsg.getParentId();
            status = taskRespMsg.getStatus();
            failReason = taskRespMsg.getFailReason();

            // A null parentId means the reported shard must already exist. A reply for an unknown
            // id is logged and dropped, with no retry and no instance update.
            if (parentId == null) {
                TaskInstShardEo shardEo = taskInstShardService.selectById(taskInstShardId);
                if (shardEo == null) {
                    logger.error("服务端分片不存在 | taskInstShardId=" + taskInstShardId);
                    return;
                }
                //重试，本身状态为失败状态的需要新增重试日志
                if (TaskInstShardStatusEnum.FAILED.getCode().equals(shardEo.getStatus())
                        || TaskInstShardStatusEnum.EXCP.getCode().equals(shardEo.getStatus())) {
                    addRetryLog = true;
                }
                TaskInstShardEo eo = new TaskInstShardEo();
                eo.setId(taskInstShardId);
                eo.setStatus(status);
                // Only this branch copies shardNum from the reply; the child-shard update below
                // does not.
                eo.setShardNum(taskRespMsg.getShardNum());
                // A blank or null reason is written as an empty string, so this update object
                // always carries a non-null failReason.
                if (StringUtils.isNotBlank(failReason)) {
                    eo.setFailReason(failReason);
                } else {
                    eo.setFailReason("");
                }
                taskInstShardService.modifyTaskInstShard(eo);
            } else {
                // A non-null parentId marks a child shard reported by the executor. The parent
                // must exist because a newly inserted child takes its appBizId from it.
                TaskInstShardEo parentShardEo = taskInstShardService.selectById(parentId);
                if (parentShardEo == null) {
                    logger.error("父分片不存在 | parentId=" + parentId);
                    return;
                }
                TaskInstShardEo shardEo = taskInstShardService.selectById(taskInstShardId);
                if (shardEo == null) {
                    // First reply for this child id. A CLIENT-type row is inserted under the
                    // message's own id, with failReason stored as given, possibly null. No retry
                    // flag is set for a new row.
                    TaskInstShardEo eo = new TaskInstShardEo();
                    eo.setId(taskInstShardId);
                    eo.setTaskInstId(taskRespMsg.getTaskInstId());
                    eo.setTaskId(taskRespMsg.getTaskId());
                    eo.setAppBizId(parentShardEo.getAppBizId());
                    eo.setShardType(TaskInstShardTypeEnum.CLIENT.getCode());
                    eo.setStatus(status);
                    eo.setFailReason(failReason);
                    Long addTaskInstShard = taskInstShardService.addTaskInstShard(eo);
                    logger.debug("==========>>>> taskInstShardId = " + taskInstShardId + "; addTaskInstShard = " + addTaskInstShard);
                } else {
                    //重试，本身状态为失败状态的需要新增重试日志
                    if (TaskInstShardStatusEnum.FAILED.getCode().equals(shardEo.getStatus())
                            || TaskInstShardStatusEnum.EXCP.getCode().equals(shardEo.getStatus())) {
                        addRetryLog = true;
                    }
                    // Known child shard: the same update as the parentless branch, but without
                    // shardNum.
                    TaskInstShardEo eo = new TaskInstShardEo();
                    eo.setId(taskInstShardId);
                    eo.setStatus(status);
                    if (StringUtils.isNotBlank(failReason)) {
                        eo.setFailReason(failReason);
                    } else {
                        eo.setFailReason("");
                    }
                    taskInstShardService.modifyTaskInstShard(eo);
                }
            }
            // Built from the reply's ids for the retry service. retryType is left untouched unless
            // one of the two checks below sets it.
            TaskExecutorVo executorVo = new TaskExecutorVo(taskRespMsg.getTaskId(), null,
                    taskRespMsg.getTaskBatchId(), taskRespMsg.getTaskBatchInstId(), taskRespMsg.getTaskInstId());
            executorVo.setTaskInstShardId(taskRespMsg.getTaskInstShardId());
            if (addRetryLog) {
                executorVo.setRetryType(1);
            }
            /*
             * 本次重试任务，如果本身的重试类型大于0，则将此次重试的重试类型置成此类型
             * */
            if (taskRespMsg.getRetryType() > 0) {
                executorVo.setRetryType(taskRespMsg.getRetryType());
            }

            // A FAILED reply is passed to retry, and if retry returns true it has taken over and
            // the instance is not finalised now. A non-FAILED reply for a previously failed shard
            // is recorded through retry as SUCCESS, and that call's result is ignored. An EXCP
            // reply makes neither call.
            if (TaskInstShardStatusEnum.FAILED.getCode().equals(taskRespMsg.getStatus())) {
                if (retryService.retry(executorVo, TaskInstShardStatusEnum.FAILED.getCode(), "执行端反馈失败")) {
                    return;
                }
            } else if (addRetryLog) {
                retryService.retry(executorVo, TaskInstShardStatusEnum.SUCCESS.getCode(), null);
            }
            // The probe sets only taskInstId, to select the shards of this instance.
            TaskInstShardEo eo = new TaskInstShardEo();
            eo.setTaskInstId(taskRespMsg.getTaskInstId());
            List<TaskInstShardEo> taskInstShardEoList = taskInstShardService.queryByEo(eo);
            // An empty shard list counts as all done and yields SUCCESS.
            if (isAllDone(taskInstShardEoList)) {
                TaskInstUpdateReqDto taskInstanceDto = new TaskInstUpdateReqDto();
                TaskInstShardEo failedShard = null;
                // Any FAILED or EXCP shard makes the whole instance FAILED, with that shard's
                // reason. For example, shards in the order SUCCESS, EXCP, FAILED give FAILED with
                // the EXCP shard's reason, because it is the first match.
                if (null == (failedShard = getFailedTaskInstShardEo(taskInstShardEoList))) {
                    taskInstanceDto.setStatus(TaskInstShardStatusEnum.SUCCESS.getCode());
                } else {
                    taskInstanceDto.setStatus(TaskInstShardStatusEnum.FAILED.getCode());
                    taskInstanceDto.setFailReason(failedShard.getFailReason());
                }
                // A failed instance update is only logged. The batch step below still runs with
                // the computed status.
                try {
                    taskInstService.modify(taskRespMsg.getTaskInstId(), taskInstanceDto);
                } catch (Exception e) {
                    logger.error("Failed to modify the status of sc_task_instance, " + e.getMessage());
                }
                // Only a task that belongs to a batch continues that batch. A reply whose taskId
                // equals its batch id does not trigger it.
                if (taskRespMsg.getTaskBatchId() != null
                        && !taskRespMsg.getTaskId().equals(taskRespMsg.getTaskBatchId())) {
                    taskRelationService.executeTaskBatch(taskRespMsg.getTaskBatchId(), taskRespMsg.getTaskBatchInstId(),
                            taskRespMsg.getTaskId(), taskInstanceDto.getStatus(), taskInstanceDto.getFailReason());
                }
            }
        }

        /**
         * Treats every status other than RUNNING as finished, so only a RUNNING shard holds back
         * completion. Returns true for an empty list.
         */
        private boolean isAllDone(List<TaskInstShardEo> taskInstShardEoList) {
            for (TaskInstShardEo eo : taskInstShardEoList) {
                if (TaskInstShardStatusEnum.RUNNING.getCode().equals(eo.getStatus())) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Returns the first FAILED or EXCP shard in list order, or null when none has failed.
         */
        private TaskInstShardEo getFailedTaskInstShardEo(List<TaskInstShardEo> taskInstShardEoList) {
            for (TaskInstShardEo eo : taskInstShardEoList) {
                if (TaskInstShardStatusEnum.FAILED.getCode().equals(eo.getStatus())
                        || TaskInstShardStatusEnum.EXCP.getCode().equals(eo.getStatus())) {
                    return eo;
                }
            }
            return null;
        }
    }
}
