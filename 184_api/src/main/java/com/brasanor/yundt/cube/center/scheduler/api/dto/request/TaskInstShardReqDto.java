/*
 * Carries one shard of a task instance as a request. It links the shard to its task instance, task
 * and application business, and gives the shard type, the MQ message it travels as (topic, id, raw
 * content), and its run status with any failure reason. It is a plain bean: values go in and out
 * only through the getters and setters, with no checks or conversion.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 任务实例分片表请求dto
 *
 */
@ApiModel(value="TaskInstShardReqDto", description="任务实例分片表请求DTO")
public class TaskInstShardReqDto extends RequestDto {

	@ApiModelProperty(name="id", value="主键ID")
	private Long id;
	
	@ApiModelProperty(name="taskInstId", value="任务实例id")
	private Long taskInstId;
	
	@ApiModelProperty(name="taskId", value="任务id")
	private Long taskId;
	
	@ApiModelProperty(name="appBizId", value="应用业务id")
	private Long appBizId;
	
	/**
	 * Held as free text, so the SERVER or CLIENT values named in the description are not enforced
	 * by this class.
	 */
	@ApiModelProperty(name="shardType", value="分片类型（SERVER：服务端分片、CLIENT：客户端分片）")
	private String shardType;
	
	@ApiModelProperty(name="topic", value="MQ消息主题")
	private String topic;
	
	@ApiModelProperty(name="msgId", value="MQ消息编号")
	private String msgId;
	
	@ApiModelProperty(name="msgContent", value="MQ消息内容")
	private byte[] msgContent;
	
	/**
	 * API clients see this property as msgStatus, while the field and its accessors are named
	 * status.
	 */
	@ApiModelProperty(name="msgStatus", value="状态（RUNNING：运行中、SUCCESS：执行成功、FAILED：执行失败）")
	private String status;
	
	@ApiModelProperty(name="failReason", value="失败原因")
	private String failReason;
	
	
	public Long getTaskInstId() {
		return taskInstId;
	}

	public void setTaskInstId(Long taskInstId) {
		this.taskInstId = taskInstId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public Long getTaskId(){
		return this.taskId;
	}

	public void setAppBizId(Long appBizId) {
		this.appBizId = appBizId;
	}

	public Long getAppBizId(){
		return this.appBizId;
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

	public String getTopic(){
		return this.topic;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getMsgId(){
		return this.msgId;
	}

	/**
	 * Stores the caller's array as is, without a copy, and the getter returns that same array, so
	 * any change made to it after the call shows up in this object.
	 */
	public void setMsgContent(byte[] msgContent) {
		this.msgContent = msgContent;
	}

	public byte[] getMsgContent(){
		return this.msgContent;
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

	public String getFailReason(){
		return this.failReason;
	}

	
	
}
