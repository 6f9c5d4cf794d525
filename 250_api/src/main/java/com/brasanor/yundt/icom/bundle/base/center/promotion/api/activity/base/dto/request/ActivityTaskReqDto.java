/*
 * Identifies a task within an activity by activity id, task id and an Integer task type code;
 * Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityTaskReqDto", description = "ActivityTaskReqDto")
@Data
public class ActivityTaskReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "taskId")
    private Long taskId;

    /**
     * Any Integer is accepted; nothing here limits the range.
     */
    @ApiModelProperty(name = "taskType")
    private Integer taskType;

}
