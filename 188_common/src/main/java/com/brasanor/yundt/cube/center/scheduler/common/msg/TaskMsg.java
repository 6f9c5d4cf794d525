/*
 * Carries one scheduled task run: a schedule instance name, the shard, instance, definition and
 * batch ids, application and business codes, a parallel flag kept as text, a content string, a
 * retry type and a trigger time. Unlike ShardMsg, it has no parent id. The constructor fills
 * everything up to the content. Retry type and trigger time come only from their setters, so a
 * message built by the constructor alone has retry type 0 and a null trigger time.
 */
package com.brasanor.yundt.cube.center.scheduler.common.msg;

import com.brasanor.vo.BaseVo;

import java.util.Date;

/**
 * <p>
 * 任务计划消息
 * </p>
 */
public class TaskMsg extends BaseVo {

    private static final long serialVersionUID = 1L;

    /**
     * 调度名称
     */
    private String scheduleInstName;
    /**
     * 分片任务ID
     */
    private Long taskInstShardId;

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
     * 是否并发
     */
    private String isParallel;

    /**
     * 内容
     */
    private String content;
    /**
     * 重试类型（1代表自动，2代表手动）
     */
    private int retryType;

    /**
     * 触发时间
     */
    private Date triggerTime;

    /**
     * References start null and retryType starts at 0, which matches neither retry code.
     */
    public TaskMsg() {
    }

    /**
     * Argument order matters. The five Long ids arrive as shard, instance, definition, batch
     * instance, then batch definition. The trailing Strings arrive as app code, biz code, parallel
     * flag, then content. Same-typed neighbours can be swapped without a compile error.
     */
    public TaskMsg(String scheduleInstName, Long taskInstShardId, Long taskInstId, Long taskId, Long taskBatchInstId, Long taskBatchId, String appCode, String bizCode, String isParallel, String content) {
        this.scheduleInstName = scheduleInstName;
        this.taskInstShardId = taskInstShardId;
        this.taskInstId = taskInstId;
        this.taskId = taskId;
        this.taskBatchInstId = taskBatchInstId;
        this.taskBatchId = taskBatchId;
        this.appCode = appCode;
        this.bizCode = bizCode;
        this.isParallel = isParallel;
        this.content = content;
    }

    public String getScheduleInstName() {
        return scheduleInstName;
    }

    public void setScheduleInstName(String scheduleInstName) {
        this.scheduleInstName = scheduleInstName;
    }

    public Long getTaskInstShardId() {
        return taskInstShardId;
    }

    public void setTaskInstShardId(Long taskInstShardId) {
        this.taskInstShardId = taskInstShardId;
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

    /**
     * Returned as the raw string; this class neither interprets nor validates the flag.
     */
    public String getIsParallel() {
        return isParallel;
    }

    public void setIsParallel(String isParallel) {
        this.isParallel = isParallel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Per the field comment, 1 means automatic and 2 manual, matching
     * SchedulerConstants.AUTO_RETRY and MANUAL_RETRY. An unset primitive reads 0.
     */
    public int getRetryType() {
        return retryType;
    }

    public void setRetryType(int retryType) {
        this.retryType = retryType;
    }

    /**
     * Returns the stored Date reference, not a copy, so changes to it affect this message.
     */
    public Date getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(Date triggerTime) {
        this.triggerTime = triggerTime;
    }
}
