/*
 * Maps one row of sc_task_inst_shard, one shard of a task instance carried as a message: the
 * instance, task and business it belongs to by id, its shard type and number, a topic and message
 * id, the payload bytes, a status and a failure reason. The ids are plain Long columns, so the
 * owning instance and task are reached through separate lookups. Accessors read and write fields
 * directly with no checks.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 *  任务实例分片表实体对象
 */
@Table(name = "sc_task_inst_shard")
public class StdTaskInstShardEo extends CubeBaseEo {


    /**
     * 任务实例表id
     */
    @Column(name = "task_inst_id")
    private Long taskInstId;

    /**
     * 任务id
     */
    @Column(name = "task_id")
    private Long taskId;

    /**
     * 业务id
     */
    @Column(name = "app_biz_id")
    private Long appBizId;

    /**
     * 分片类型
     */
    @Column(name = "shard_type")
    private String shardType;

    /**
     * mq对应的topic
     */
    @Column(name = "topic")
    private String topic;

    /**
     * 消息发送返回的消息id
     */
    @Column(name = "msg_id")
    private String msgId;

    /**
     * 分片参数
     */
    @Column(name = "msg_content")
    private byte[] msgContent;

    /**
     * 分片序号
     */
    @Column(name = "shard_num")
    private Integer shardNum;

    /**
     * 状态（执行中、执行成功、执行失败）
     */
    @Column(name = "status")
    private String status;

    /**
     * 失败原因
     */
    @Column(name = "fail_reason")
    private String failReason;

    /**
     * 设置 任务实例表id
     */
    public void setTaskInstId(Long taskInstId) {
        this.taskInstId = taskInstId;
    }
    /**
     * 获取 任务实例表id
     */
    public Long getTaskInstId() {
        return taskInstId;
    }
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
     * 设置 业务id
     */
    public void setAppBizId(Long appBizId) {
        this.appBizId = appBizId;
    }
    /**
     * 获取 业务id
     */
    public Long getAppBizId() {
        return appBizId;
    }
    /**
     * 设置 分片类型
     */
    public void setShardType(String shardType) {
        this.shardType = shardType;
    }
    /**
     * 获取 分片类型
     */
    public String getShardType() {
        return shardType;
    }
    /**
     * 设置 mq对应的topic
     */
    public void setTopic(String topic) {
        // topic and msgId are plain strings; nothing in this class sends a message or ties these
        // values to a messaging client.
        this.topic = topic;
    }
    /**
     * 获取 mq对应的topic
     */
    public String getTopic() {
        return topic;
    }
    /**
     * 设置 消息发送返回的消息id
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
    /**
     * 获取 消息发送返回的消息id
     */
    public String getMsgId() {
        return msgId;
    }
    /**
     * 设置 分片参数
     */
    public void setMsgContent(byte[] msgContent) {
        // The array reference is stored as given, not copied, so later changes to the caller's
        // array also change this entity's content, and getMsgContent hands back that same array.
        this.msgContent = msgContent;
    }
    /**
     * 获取 分片参数
     */
    public byte[] getMsgContent() {
        return msgContent;
    }
    /**
     * 设置 分片序号
     */
    public void setShardNum(Integer shardNum) {
        // shardNum is a boxed Integer that can be null; nothing here checks that it is
        // non-negative or unique within its instance.
        this.shardNum = shardNum;
    }
    /**
     * 获取 分片序号
     */
    public Integer getShardNum() {
        return shardNum;
    }
    /**
     * 设置 状态（执行中、执行成功、执行失败）
     */
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * 获取 状态（执行中、执行成功、执行失败）
     */
    public String getStatus() {
        return status;
    }
    /**
     * 设置 失败原因
     */
    public void setFailReason(String failReason) {
        // failReason is free text kept alongside status; setting one does not update the other.
        this.failReason = failReason;
    }
    /**
     * 获取 失败原因
     */
    public String getFailReason() {
        return failReason;
    }

}
