/*
 * Request for creating one task under an application business entry that it references by
 * appBizId. It carries scheduling, sharding and parameter fields along with the owning instance
 * and tenant, and it inherits retry settings from RetryBaseDto. Where TaskAndBizCreateReqDto holds
 * the business codes and name, this type holds only the business id.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "TaskCreateReqDto", description = "任务创建dto")
public class TaskCreateReqDto extends RetryBaseDto {

    private static final long serialVersionUID = 1L;
    /**
     * taskCode is optional and unconstrained.
     */
    @ApiModelProperty(name = "taskCode", value = "任务编码，选填")
    private String taskCode;
    /**
     * taskBatchId has no constraint, so a task can be created without a batch.
     */
    @ApiModelProperty(name = "taskBatchId", value = "批处理id")
    private Long taskBatchId;
    @ApiModelProperty(name = "appBizId", value = "应用业务id， 新增时不能为空")
    @NotNull(message = "应用业务id不能为空")
    private Long appBizId;
    /**
     * taskName has no constraint in this class, so null passes validation here.
     */
    @ApiModelProperty(name = "taskName", value = "任务名称， 新增时不能为空")
    private String taskName;
    @ApiModelProperty(name = "taskDesc", value = "任务描述")
    private String taskDesc;
    /**
     * shardType accepts any non-null string. SINGLE, SERVER and CLIENT are listed in the docs but
     * not enforced.
     */
    @ApiModelProperty(name = "shardType", value = "分片类型（SINGLE：单行、SERVER：服务端分片、CLIENT：客户端分片）， 新增时不能为空")
    @NotNull(message = "分片类型不能为空")
    private String shardType;
    @ApiModelProperty(name = "scheduleExpression", value = "表达式， 新增时不能为空")
    @NotNull(message = "表达式不能为空")
    private String scheduleExpression;
    /**
     * params is raw JSON text kept as a String, so its content is not parsed or checked here.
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

    public Long getAppBizId() {
        return appBizId;
    }

    public void setAppBizId(Long appBizId) {
        this.appBizId = appBizId;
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
