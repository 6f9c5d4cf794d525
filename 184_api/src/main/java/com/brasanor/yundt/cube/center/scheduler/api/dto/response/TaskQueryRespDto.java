/*
 * Returns one scheduler task definition: the ids linking it to its batch and application business,
 * its code, name and description, and how it is split into shards. It also holds its schedule
 * expression, JSON parameters, status, create/update audit data and a nested AppBizQueryRespDto.
 * Unlike the other response DTOs it extends RetryBaseDto from the request package, so whatever
 * that base declares also appears in this response. TaskBatchInstQueryRespDto embeds it as
 * taskRespDto, and all its state is plain fields with unchecked setters.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.response;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.RetryBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "TaskQueryRespDto", description = "任务响应Dto")
public class TaskQueryRespDto extends RetryBaseDto {

    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape, so
     * adding a field does not by itself change the id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declared here rather than taken from BaseRespDto, since this class does not extend it.
     */
    @ApiModelProperty(name = "id", value = "任务ID")
    private Long id;

    @ApiModelProperty(name = "taskBatchId", value = "批处理id")
    private Long taskBatchId;

    @ApiModelProperty(name = "appBizId", value = "应用业务id")
    private Long appBizId;

    @ApiModelProperty(name = "taskCode", value = "任务编码，选填")
    private String taskCode;

    @ApiModelProperty(name = "taskName", value = "任务名称")
    private String taskName;

    @ApiModelProperty(name = "taskDesc", value = "任务描述")
    private String taskDesc;

    /**
     * Documents SINGLE, SERVER and CLIENT, one more value than TaskInstShardRespDto lists for its
     * shardType.
     */
    @ApiModelProperty(name = "shardType", value = "分片类型（SINGLE：单行、SERVER：服务端分片、CLIENT：客户端分片）")
    private String shardType;

    /**
     * The expression is kept as text and is neither parsed nor validated in this class.
     */
    @ApiModelProperty(name = "scheduleExpression", value = "表达式")
    private String scheduleExpression;

    /**
     * Parameters stay a raw JSON string; callers must parse it themselves, and nothing here checks
     * that it is well formed.
     */
    @ApiModelProperty(name = "params", value = "参数（JSON）")
    private String params;

    @ApiModelProperty(name = "status", value = "状态（NEW：新建，ENABLE：启用，DISABLE：停用）")
    private String status;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    /**
     * Date is mutable and is stored and returned by reference, so editing a returned Date also
     * changes this DTO; the same holds for updateTime.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

    @ApiModelProperty(name = "updateTime", value = "修改时间")
    private Date updateTime;

    /**
     * Nested application-business details, null unless set and not kept in step with appBizId.
     */
    @ApiModelProperty(name = "appBizRespDto", value = "业务应用信息")
    private AppBizQueryRespDto appBizRespDto;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public AppBizQueryRespDto getAppBizRespDto() {
        return appBizRespDto;
    }

    public void setAppBizRespDto(AppBizQueryRespDto appBizRespDto) {
        this.appBizRespDto = appBizRespDto;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }
}
