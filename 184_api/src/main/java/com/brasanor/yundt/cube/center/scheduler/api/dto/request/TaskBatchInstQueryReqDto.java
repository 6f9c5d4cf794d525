/*
 * Query for a batch task instance by its single id. The id is unconstrained, so a request may
 * arrive with it null.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TaskBatchInstQueryReqDto", description = "批处理任务实例查询dto")
public class TaskBatchInstQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "任务实例编号")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
