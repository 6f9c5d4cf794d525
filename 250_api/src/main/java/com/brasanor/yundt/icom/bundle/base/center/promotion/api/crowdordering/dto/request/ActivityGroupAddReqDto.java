/*
 * Request to open a group in a group-buy activity. It names the activity and the person opening
 * the group, the member count and the amount the group needs to succeed, and how many minutes the
 * group stays open. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request;

import java.math.BigDecimal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityGroupAddReqDto", description = "开团请求对象")
@Data
public class ActivityGroupAddReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "openGroupPerson", value = "开团人")
    private Long openGroupPerson;

    @ApiModelProperty(name = "joinNum", value = "成团人数")
    private Long joinNum;

    @ApiModelProperty(name = "joinAmount", value = "成团金额")
    private BigDecimal joinAmount;

    @ApiModelProperty(name = "addMinutes", value = "拼团有效时间(分钟)")
    private Integer addMinutes;
}
