/*
 * Query for the task list: it inherits pageNum and pageSize from PagerDto and adds name, task type
 * and status filters, each left null when unused, since the class sets no defaults.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "TaskQueryReqDto", description = "营销任务查询参数")
public class TaskQueryReqDto extends PagerDto {

    /**
     * Each Serializable class in the hierarchy has its own serialVersionUID, so this value is
     * checked for TaskQueryReqDto's fields and PagerDto's value for the inherited ones.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "name", value = "任务名称")
    private String name;

    @ApiModelProperty(name = "taskType", value = "任务类型")
    private Integer taskType;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
