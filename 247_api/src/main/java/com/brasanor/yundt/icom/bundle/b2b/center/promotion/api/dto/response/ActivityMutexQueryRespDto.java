/*
 * Pairs one activity ID with the IDs of activities that are mutually exclusive with it, for a
 * response; Lombok generates only getters and setters, so no equals, hashCode or toString
 * override.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@ApiModel(value = "ActivityMutexQueryRespDto", description = "活动互斥查询响应dto")
@Getter
@Setter
public class ActivityMutexQueryRespDto extends BaseVo {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "mutexActivityIds", value = "互斥活动id列表")
    private List<Long> mutexActivityIds;

}
