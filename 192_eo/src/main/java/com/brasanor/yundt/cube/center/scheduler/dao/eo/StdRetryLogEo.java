/*
 * Maps one row of sc_retry_log, linking a retry record to a task, a task instance and a shard
 * through three Long id columns, along with its status, failure reason and retry type. The ids are
 * plain values rather than mapped relationships, so reaching the linked rows takes a separate
 * query by id. Nothing here checks that those ids exist or that they agree with each other.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *  失败重试日志表实体对象
 */
@Table(name = "sc_retry_log")
public class StdRetryLogEo extends CubeBaseEo {


    /**
     * 任务id
     */
    @Column(name = "task_id")
    private Long taskId;

    /**
     * 任务实例id
     */
    @Column(name = "task_inst_id")
    private Long taskInstId;

    /**
     * 任务实例分片id
     */
    @Column(name = "task_inst_shard_id")
    private Long taskInstShardId;

    /**
     * 状态（待重试；成功；失败）
     */
    @Column(name = "status")
    private String status;

    /**
     * 失败原因
     */
    @Column(name = "fail_reason")
    private String failReason;

    /**
     * 重试类型
     */
    @Column(name = "retry_type")
    private Integer retryType;

    /**
     * 设置 任务id
     */
    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
    /**
     * 获取 任务id
     */
    public Long getTaskId() {
        return taskId;
    }
    /**
     * 设置 任务实例id
     */
    public void setTaskInstId(Long taskInstId) {
        this.taskInstId = taskInstId;
    }
    /**
     * 获取 任务实例id
     */
    public Long getTaskInstId() {
        return taskInstId;
    }
    /**
     * 设置 任务实例分片id
     */
    public void setTaskInstShardId(Long taskInstShardId) {
        this.taskInstShardId = taskInstShardId;
    }
    /**
     * 获取 任务实例分片id
     */
    public Long getTaskInstShardId() {
        return taskInstShardId;
    }
    /**
     * 设置 状态（待重试；成功；失败）
     */
    public void setStatus(String status) {
        // Any string or null is accepted; the pending, success and failure states listed on the
        // field are not enforced.
        this.status = status;
    }
    /**
     * 获取 状态（待重试；成功；失败）
     */
    public String getStatus() {
        return status;
    }
    /**
     * 设置 失败原因
     */
    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
    /**
     * 获取 失败原因
     */
    public String getFailReason() {
        return failReason;
    }
    /**
     * 设置 重试类型
     */
    public void setRetryType(Integer retryType) {
        // retryType is a boxed Integer, so an unset value stays null rather than 0, and a caller
        // that unboxes it must handle null first.
        this.retryType = retryType;
    }
    /**
     * 获取 重试类型
     */
    public Integer getRetryType() {
        return retryType;
    }

}
