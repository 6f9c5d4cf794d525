/*
 * Request that creates a task and its application business entry in one call. It combines the
 * business fields seen in AppBizCreateReqDto with the task fields of TaskCreateReqDto, and it
 * inherits the retry settings from RetryBaseDto. In place of an appBizId, it carries appCode,
 * bizCode and bizName. The required fields are marked @NotNull, so validation rejects the request
 * when any of them is null.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "TaskAndBizCreateReqDto", description = "任务及业务创建dto")
public class TaskAndBizCreateReqDto extends RetryBaseDto {

    private static final long serialVersionUID = 1L;
    /**
     * taskCode is optional and unconstrained, so null passes validation.
     */
    @ApiModelProperty(name = "taskCode", value = "任务编码，选填")
    private String taskCode;
    /**
     * taskBatchId has no constraint, so a task can be submitted without a batch id.
     */
    @ApiModelProperty(name = "taskBatchId", value = "批处理id")
    private Long taskBatchId;
    @ApiModelProperty(name = "appCode", value = "应用编码，调addWithBiz接口时不能为空")
    @NotNull(message = "应用编码不能为空")
    private String appCode;
    @ApiModelProperty(name = "bizCode", value = "业务编码，调addWithBiz接口时不能为空")
    @NotNull(message = "业务编码不能为空")
    private String bizCode;
    @ApiModelProperty(name = "bizName", value = "业务名称，调addWithBiz接口时不能为空")
    @NotNull(message = "业务名称不能为空")
    private String bizName;
    @ApiModelProperty(name = "taskName", value = "任务名称，调addWithBiz接口时不能为空")
    @NotNull(message = "任务名称不能为空")
    private String taskName;
    @ApiModelProperty(name = "taskDesc", value = "任务描述")
    private String taskDesc;
    /**
     * shardType is a free String. The documented values SINGLE, SERVER and CLIENT are not enforced
     * here, so any other non-null text passes validation.
     */
    @ApiModelProperty(name = "shardType", value = "分片类型（SINGLE：单行、SERVER：服务端分片、CLIENT：客户端分片），调addWithBiz接口时不能为空")
    @NotNull(message = "分片类型不能为空")
    private String shardType;
    /**
     * scheduleExpression is kept exactly as given, and its syntax is not checked in this class.
     */
    @ApiModelProperty(name = "scheduleExpression", value = "表达式，调addWithBiz接口时不能为空")
    @NotNull(message = "表达式不能为空")
    private String scheduleExpression;
    /**
     * params is meant to hold JSON but is an unparsed String, so malformed JSON is not caught
     * here.
     */
    @ApiModelProperty(name = "params", value = "参数（JSON）")
    private String params;
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    @NotNull(message = "应用实例ID不能为空")
    private Long instanceId;
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    @NotNull(message = "租户ID不能为空")
    private Long tenantId;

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

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getShardType() {
        return shardType;
    }

    public void setShardType(String shardType) {
        this.shardType = shardType;
    }

    public String getScheduleExpression() {
        return scheduleExpression;
    }

    public void setScheduleExpression(String scheduleExpression) {
        this.scheduleExpression = scheduleExpression;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }
}
