/*
 * Query filters for group-buy groups by activity, opener and status. Lombok @Data generates the
 * accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityGroupReqDto", description = "拼团查询对象")
@Data
public class ActivityGroupReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    /**
     * Holds one status, while groupStatusList holds several; this class does not say which one a
     * query prefers when both are set.
     */
    @ApiModelProperty(name = "groupStatus", value = "拼团状态")
    private Integer groupStatus;

    @ApiModelProperty(name = "groupStatusList", value = "拼团状态集合")
    private List<Integer> groupStatusList;

    @ApiModelProperty(name = "openGroupPerson", value = "开团人")
    private Long openGroupPerson;
}
