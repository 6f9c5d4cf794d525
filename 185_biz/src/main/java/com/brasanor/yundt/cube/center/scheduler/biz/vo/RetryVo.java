/*
 * Holds one retry request, naming the task instance, optionally one shard of it, and the retry
 * type.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * 重试请求: 重试任务实例, 或其中一个分片
 */
@Getter
@Setter
public class RetryVo {

    /** 调度实例名称 */
    private String scheduleInstName;

    /** 任务实例id */
    private Long taskInstId;

    /** 任务实例分片id, 重试整个实例时为空 */
    private Long taskInstShardId;

    /** 重试类型: 1 自动重试, 2 手工重试 */
    private int retryType;

    /**
     * Shorthand for the full constructor with a null scheduleInstName; for example, new
     * RetryVo(5L, null, 2) asks for a manual retry of all of instance 5.
     */
    public RetryVo(Long taskInstId, Long taskInstShardId, int retryType) {
        this(null, taskInstId, taskInstShardId, retryType);
    }

    public RetryVo(String scheduleInstName, Long taskInstId, Long taskInstShardId, int retryType) {
        this.scheduleInstName = scheduleInstName;
        this.taskInstId = taskInstId;
        this.taskInstShardId = taskInstShardId;
        this.retryType = retryType;
    }
}
