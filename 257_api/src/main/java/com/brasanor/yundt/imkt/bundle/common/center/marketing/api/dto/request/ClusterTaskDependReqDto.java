/*
 * Describes one task that depends on a cluster: the cluster and task ids, the task type and name,
 * a status, and two flags telling whether the task may be deleted or started. All fields are plain
 * values with getters and setters. Nothing here checks them, so null values, unknown codes or
 * conflicting flags are left to the code that reads the object. The fixed serialVersionUID keeps
 * the serialized form readable across compatible changes.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "ClusterTaskDependReqDto", description = "分群任务依赖")
public class ClusterTaskDependReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "clusterId", value = "分群id")
    private Long clusterId;

    @ApiModelProperty(name = "taskId", value = "任务id")
    private Long taskId;

    @ApiModelProperty(name = "taskType", value = "任务类型")
    private Integer taskType;

    @ApiModelProperty(name = "name", value = "任务名称")
    private String name;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * deletable and startable are Integer codes rather than booleans, so they may also be null,
     * and the allowed codes are not defined in this class.
     */
    @ApiModelProperty(name = "deletable", value = "是否可删除")
    private Integer deletable;

    @ApiModelProperty(name = "startable", value = "是否可启用")
    private Integer startable;

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDeletable() {
        return deletable;
    }

    public void setDeletable(Integer deletable) {
        this.deletable = deletable;
    }

    public Integer getStartable() {
        return startable;
    }

    public void setStartable(Integer startable) {
        this.startable = startable;
    }
}
