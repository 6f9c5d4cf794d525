/*
 * Query criteria for activities: ids, code, name, ActivityType, status, shop, overlap source and
 * third-party code. It also holds two date windows and an exclusion list. Every field is nullable,
 * and Lombok @Data generates the accessors, equals and hashCode.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
@ApiModel(value = "ActivityQueryReqDto", description = "活动查询条件")
public class ActivityQueryReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityIds", value = "活动ID")
    private List<Long> activityIds;

    @ApiModelProperty(name = "activityCode", value = "活动编码")
    private String activityCode;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "activityType", value = "活动类型")
    private ActivityType activityType;

    @ApiModelProperty(name = "activityStatus", value = "活动状态")
    private String activityStatus;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * 1 is the limited-time special price and 2 is exchange.
     */
    @ApiModelProperty(name = "overlapSource", value = "活动叠加来源：1限时特价，2换购")
    private Integer overlapSource;

    @ApiModelProperty(name = "thirdPartyCode", value = "第三方编码")
    private String thirdPartyCode;

    /**
     * activityTimeStart and activityTimeEnd bound the activity's start time only. endTimeStart and
     * endTimeEnd bound its end time.
     */
    @ApiModelProperty(name = "activityTimeStart", value = "活动开始时间起")
    private Date activityTimeStart;

    @ApiModelProperty(name = "activityTimeEnd", value = "活动开始时间止")
    private Date activityTimeEnd;

    @ApiModelProperty(name = "endTimeStart", value = "活动结束时间起")
    private Date endTimeStart;

    @ApiModelProperty(name = "endTimeEnd", value = "活动结束时间止")
    private Date endTimeEnd;

    /**
     * Ids to leave out of the result, the opposite of activityIds.
     */
    @ApiModelProperty(name = "outActivityId", value = "排除的活动ID")
    private List<Long> outActivityId;

    @ApiModelProperty(name = "firstActivityId", value = "首个活动ID")
    private Long firstActivityId;

    @ApiModelProperty(name = "originalActivityId", value = "原活动ID")
    private Long originalActivityId;
}
