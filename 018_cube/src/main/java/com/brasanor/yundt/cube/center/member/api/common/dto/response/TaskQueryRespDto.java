/*
 * Returns a scheduled task as queried: its batch and application ids, name and description, and
 * sharding mode. It also holds a schedule expression, JSON parameters, a lifecycle status and
 * create/update audit fields. Values are carried as plain strings and dates, and all accessors
 * only store and return fields, so no mode, expression or JSON is checked here.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 功能：任务调度领域 任务调度 对TaskQueryRespDto的规范
 */
@ApiModel(value = "TaskQueryRespDto", description = "任务响应Dto")
public class TaskQueryRespDto extends BaseVo {
    /**
     * Fixed serialization id, so serialized forms stay compatible while the field layout does not
     * change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Task id. The separate taskBatchId links the task to a batch.
     */
    @ApiModelProperty(name = "id",value = "任务ID")
    private Long id;

    @ApiModelProperty(name = "taskBatchId",value = "批处理id")
    private Long taskBatchId;
    /**
     * Id of the application business the task belongs to.
     */
    @ApiModelProperty(name = "appBizId",value = "应用业务id")
    private Long appBizId;
    @ApiModelProperty(name = "taskName",value = "任务名称")
    private String taskName;
    @ApiModelProperty(name = "taskDesc",value = "任务描述")
    private String taskDesc;
    /**
     * Sharding mode as text: SINGLE for a single run, SERVER for server-side sharding, CLIENT for
     * client-side sharding. Other strings are not rejected here.
     */
    @ApiModelProperty(name = "shardType",value = "分片类型（SINGLE：单行、SERVER：服务端分片、CLIENT：客户端分片）")
    private String shardType;
    /**
     * Schedule expression kept as raw text. It is not parsed or checked in this class.
     */
    @ApiModelProperty(name = "scheduleExpression",value = "表达式")
    private String scheduleExpression;
    /**
     * Task parameters as a JSON string. Callers must parse it themselves.
     */
    @ApiModelProperty(name = "params",value = "参数（JSON）")
    private String params;
    /**
     * Lifecycle state as text: NEW when created, ENABLE when active, DISABLE when stopped.
     */
    @ApiModelProperty(name = "status",value = "状态（NEW：新建，ENABLE：启用，DISABLE：停用）")
    private String status;
    /**
     * Creator recorded as a string, paired with createTime below.
     */
    @ApiModelProperty(name = "createPerson",value = "创建人")
    private String createPerson;
    @ApiModelProperty(name = "createTime",value = "创建时间")
    private Date createTime;
    @ApiModelProperty(name = "updatePerson",value = "修改人")
    private String updatePerson;

    /**
     * Last-modified time, paired with updatePerson. It stays null if the task has never been
     * updated.
     */
    @ApiModelProperty(name = "updateTime",value = "修改时间")
    private Date updateTime;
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
}
