/*
 * Response object linking an activity to a scheduled task by id, with an integer task type code;
 * Lombok's @Data generates its accessors and value methods.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityTaskRespDto", description = "ActivityTaskRespDto")
@Data
public class ActivityTaskRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "taskId", value = "调度任务id")
    private Long taskId;

    /**
     * Integer code whose allowed values are not defined in this class.
     */
    @ApiModelProperty(name = "taskType", value = "任务类型")
    private Integer taskType;

}
