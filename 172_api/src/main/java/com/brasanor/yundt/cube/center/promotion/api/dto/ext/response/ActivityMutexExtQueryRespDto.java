/*
 * Extends the activity mutex query response with the queried activity and the activities that
 * conflict with it. Both use the same ActivityRespDto type, and Lombok generates their accessors.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.response;

import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.ActivityMutexQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "ActivityMutexExtQueryRespDto", description = "活动互斥查询扩展响应dto")
public class ActivityMutexExtQueryRespDto extends ActivityMutexQueryRespDto {

    /**
     * 活动基本信息
     */
    @ApiModelProperty(name = "activityRespDto", value = "活动信息")
    private ActivityRespDto activityRespDto;

    /**
     * Has no default value, so it is null rather than an empty list until it is assigned.
     */
    @ApiModelProperty(name = "mutexActivityList", value = "互斥活动列表")
    private List<ActivityRespDto> mutexActivityList;

}
