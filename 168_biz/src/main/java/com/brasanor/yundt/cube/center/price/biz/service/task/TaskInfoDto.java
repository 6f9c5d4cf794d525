/*
 * Plain data holder that links a task id to a related record by relateId and relateType, with a
 * note, a count and a time held as a Long. Lombok @Data generates the accessors, equals and
 * hashCode.
 */
package com.brasanor.yundt.cube.center.price.biz.service.task;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * TaskInfoDto
 */
@Data
@ApiModel(value = "TaskInfoDto", description = "TaskInfoDto")
public class TaskInfoDto {

    @ApiModelProperty(name = "relateId", value = "relateId")
    private Long relateId;

    @ApiModelProperty(name = "relateType", value = "relateType")
    private String relateType;

    @ApiModelProperty(name = "note", value = "note")
    private String note;

    @ApiModelProperty(name = "count", value = "count")
    private Integer count;

    @ApiModelProperty(name = "taskId", value = "taskId")
    private Long taskId;

    @ApiModelProperty(name = "time", value = "time")
    private Long time;
}
