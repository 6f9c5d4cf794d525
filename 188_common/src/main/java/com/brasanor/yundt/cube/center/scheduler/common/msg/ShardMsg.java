/*
 * Carries one task shard's identity and payload: the shard id, the ids of its parent, instance,
 * definition and batch, the application and business codes, a content string and a trigger time.
 * It is a mutable bean. Callers either use the full constructor for ids, codes and content and
 * then set the trigger time, or fill every field through setters.
 */
package com.brasanor.yundt.cube.center.scheduler.common.msg;

import com.brasanor.vo.BaseVo;

import java.util.Date;

/**
 * <p>
 * 任务分片消息
 * </p>
 */
public class ShardMsg extends BaseVo {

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
     * 应用编码
     */
    private String appCode;
    
    /**
     * 业务编码
     */
    private String bizCode;

    /**
     * 内容
     */
    private String content;

    /**
     * 触发时间
     */
    private Date triggerTime;

    /**
     * Leaves every field null, so each value must come from a setter afterwards.
     */
    public ShardMsg() {
    }

    /**
     * Sets every field except triggerTime, which stays null until setTriggerTime is called. The
     * six Long ids share one type, so swapping two of them compiles silently.
     */
    public ShardMsg(Long taskInstShardId, Long parentId, Long taskInstId, Long taskId, Long taskBatchInstId, Long taskBatchId, String appCode, String bizCode, String content) {
        this.taskInstShardId = taskInstShardId;
        this.parentId = parentId;
        this.taskInstId = taskInstId;
        this.taskId = taskId;
        this.taskBatchInstId = taskBatchInstId;
        this.taskBatchId = taskBatchId;
        this.appCode = appCode;
        this.bizCode = bizCode;
        this.content = content;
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

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored Date reference itself, so mutating the returned object also changes this
     * message's trigger time.
     */
    public Date getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(Date triggerTime) {
        this.triggerTime = triggerTime;
    }

}
