/*
 * Identifies an activity for the combination backtrack request by numeric id, code and type.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjCombinationActBacktrackReqDto", description = "TcbjCombinationActBacktrackReqDto")
public class TcbjCombinationActBacktrackReqDto extends RequestDto {
    /**
     * activityId and activityCode are separate fields; nothing here requires either one or checks
     * that they refer to the same activity.
     */
    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "activityCode", value = "activityCode")
    private String activityCode;

    @ApiModelProperty(name = "activityType", value = "activityType")
    private String activityType;
}
