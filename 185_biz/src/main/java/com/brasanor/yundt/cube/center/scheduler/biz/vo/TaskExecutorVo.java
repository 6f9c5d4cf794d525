/*
 * Gathers the ids one task run needs, from the task through its batch and batch instance down to
 * the task instance.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * 一次任务执行的上下文: 任务、批次、批次实例、任务实例与分片, 以及重试类型
 */
@Getter
@Setter
public class TaskExecutorVo {

    /** 任务id */
    private Long taskId;

    /** 调度实例名称 */
    private String scheduleInstName;

    /** 任务批次id */
    private Long taskBatchId;

    /** 任务批次实例id */
    private Long taskBatchInstId;

    /** 任务实例id */
    private Long taskInstId;

    /** 任务实例分片id, 重试整个实例时为空 */
    private Long taskInstShardId;

    /** 重试类型: 0 非重试, 1 自动重试, 2 手工重试 */
    private int retryType;

    /**
     * Sets only the five ids. taskInstShardId stays null and retryType stays 0, which the field
     * comment calls a non-retry run, until setters change them.
     */
    public TaskExecutorVo(Long taskId, String scheduleInstName, Long taskBatchId, Long taskBatchInstId, Long taskInstId) {
        this.taskId = taskId;
        this.scheduleInstName = scheduleInstName;
        this.taskBatchId = taskBatchId;
        this.taskBatchInstId = taskBatchInstId;
        this.taskInstId = taskInstId;
    }
}
