/*
 * Reports one shard of a task instance: the instance, task and application business it belongs to,
 * and whether it was split on the server or the client side. It also holds the message-queue
 * topic, message id and raw body used to dispatch the shard, and how the shard ended. Every field
 * is set and read through plain accessors with no checks.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TaskInstShardRespDto", description = "任务实例分片表响应DTO")
public class TaskInstShardRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * java.lang.Long is the same type as Long; the fully qualified spelling changes nothing.
     */
    @ApiModelProperty(name = "taskInstId", value = "任务实例id")
    private java.lang.Long taskInstId;

    @ApiModelProperty(name = "taskId", value = "任务id")
    private java.lang.Long taskId;

    @ApiModelProperty(name = "appBizId", value = "应用业务id")
    private java.lang.Long appBizId;

    /**
     * Only SERVER and CLIENT are documented here, whereas TaskQueryRespDto also lists SINGLE.
     */
    @ApiModelProperty(name = "shardType", value = "分片类型（SERVER：服务端分片、CLIENT：客户端分片）")
    private String shardType;

    @ApiModelProperty(name = "topic", value = "MQ消息主题")
    private String topic;

    @ApiModelProperty(name = "msgId", value = "MQ消息编号")
    private String msgId;

    /**
     * The raw message body as bytes; no charset or format is fixed here, so readers must know how
     * the producer encoded it.
     */
    @ApiModelProperty(name = "msgContent", value = "MQ消息内容")
    private byte[] msgContent;

    @ApiModelProperty(name = "msgStatus", value = "状态（RUNNING：运行中、SUCCESS：执行成功、FAILED：执行失败）")
    private String status;

    @ApiModelProperty(name = "failReason", value = "失败原因")
    private String failReason;

    /**
     * The same preformatted duration text as on batch instances, not a numeric value.
     */
    @ApiModelProperty(name = "runningTime", value = "执行时长")
    private String runningTime;

    public java.lang.Long getTaskInstId() {
        return taskInstId;
    }

    public void setTaskInstId(java.lang.Long taskInstId) {
        this.taskInstId = taskInstId;
    }

    public void setTaskId(java.lang.Long taskId) {
        this.taskId = taskId;
    }

    public java.lang.Long getTaskId() {
        return taskId;
    }

    public void setAppBizId(java.lang.Long appBizId) {
        this.appBizId = appBizId;
    }

    public java.lang.Long getAppBizId() {
        return appBizId;
    }

    public String getShardType() {
        return shardType;
    }

    public void setShardType(String shardType) {
        this.shardType = shardType;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * The array is stored and returned by reference, not copied, so changing it after calling
     * setMsgContent or getMsgContent also changes the content of this DTO.
     */
    public void setMsgContent(byte[] msgContent) {
        this.msgContent = msgContent;
    }

    public byte[] getMsgContent() {
        return msgContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getRunningTime() {
        return runningTime;
    }

    public void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }
}
