/*
 * Describes the outcome of running a task shard: the shard, parent, instance, definition and batch
 * ids, a status string, a shard count, a failure reason and a retry type. Status is a plain
 * String, and this class does not check it against TaskInstShardStatusEnum codes. The constructor
 * sets everything except retryType, which stays 0 until setRetryType is called.
 */
package com.brasanor.yundt.cube.center.scheduler.common.msg;

import com.brasanor.vo.BaseVo;

/**
 * <p>
 * 任务响应消息
 * </p>
 *
 */
public class TaskRespMsg extends BaseVo {

    private static final long serialVersionUID = 1L;

    /**
     * 分片任务ID
     */
    private Long taskInstShardId;

    /**
     * 父任务ID
     */
    private Long parentId;

    /**
     * 任务ID
     */
    private Long taskInstId;

    /**
     * 任务（定义）ID
     */
    private Long taskId;

    /**
     * 批次任务ID
     */
    private Long taskBatchInstId;

    /**
     * 批次任务（定义）ID
     */
    private Long taskBatchId;

    /**
     * 状态
     */
    private String status;

    /**
     * 分片数
     */
    private Integer shardNum;

    /**
     * 失败原因
     */
    private String failReason;
    /**
     * 重试类型（1代表自动，2代表手动）
     */
    private int retryType;

    /**
     * All references start null and retryType starts at 0.
     */
    public TaskRespMsg() {
    }

    /**
     * Status is taken as a code string, e.g. TaskInstShardStatusEnum.SUCCESS.getCode() gives
     * "SUCCESS". shardNum and failReason may be passed as null, since neither is checked here.
     */
    public TaskRespMsg(Long taskInstShardId, Long parentId, Long taskInstId, Long taskId, Long taskBatchInstId, Long taskBatchId
            , String status, Integer shardNum, String failReason) {
        this.taskInstShardId = taskInstShardId;
        this.parentId = parentId;
        this.taskInstId = taskInstId;
        this.taskId = taskId;
        this.taskBatchInstId = taskBatchInstId;
        this.taskBatchId = taskBatchId;
        this.status = status;
        this.shardNum = shardNum;
        this.failReason = failReason;
    }

    public Long getTaskInstShardId() {
        return taskInstShardId;
    }

    public void setTaskInstShardId(Long taskInstShardId) {
        this.taskInstShardId = taskInstShardId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getTaskInstId() {
        return taskInstId;
    }

    public void setTaskInstId(Long taskInstId) {
        this.taskInstId = taskInstId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskBatchInstId() {
        return taskBatchInstId;
    }

    public void setTaskBatchInstId(Long taskBatchInstId) {
        this.taskBatchInstId = taskBatchInstId;
    }

    public Long getTaskBatchId() {
        return taskBatchId;
    }

    public void setTaskBatchId(Long taskBatchId) {
        this.taskBatchId = taskBatchId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Boxed Integer, so unboxing it to int throws a NullPointerException when no count was set.
     */
    public Integer getShardNum() {
        return shardNum;
    }

    public void setShardNum(Integer shardNum) {
        this.shardNum = shardNum;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * Per the field comment, 1 is automatic and 2 manual retry. A value of 0 means it was never
     * set, because neither constructor assigns it.
     */
    public int getRetryType() {
        return retryType;
    }

    public void setRetryType(int retryType) {
        this.retryType = retryType;
    }
}
