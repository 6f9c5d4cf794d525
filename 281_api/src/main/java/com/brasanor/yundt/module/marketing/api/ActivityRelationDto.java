/*
 * Holds an activity's status and audit status as two strings; it is Serializable so it can travel
 * inside other serializable DTOs.
 */
package com.brasanor.yundt.module.marketing.api;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "ActivityRelationDto")
public class ActivityRelationDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityStatus")
    private String activityStatus;

    @ApiModelProperty(name = "auditStatus")
    private String auditStatus;
}
