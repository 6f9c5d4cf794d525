/*
 * Response item naming an activity for stacking rules, as an activity type plus the activity
 * template id; it holds data only.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ActivityOverlapRuleRespDto : 活动叠加Dto
 *
 */
@ApiModel(value = "ActivityOverlapRuleRespDto", description = "活动叠加Dto")
public class ActivityOverlapRuleRespDto {

    /**
     * The type is a String rather than a numeric code, so comparisons need equals, not ==.
     */
    @ApiModelProperty(name = "activityType", value = "活动类型")
    private String activityType;

    /**
     * Id of the activity template this entry refers to.
     */
    @ApiModelProperty(name = "activityTemplateId", value = "活动模板id")
    private Long activityTemplateId;

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public Long getActivityTemplateId() {
        return activityTemplateId;
    }

    public void setActivityTemplateId(Long activityTemplateId) {
        this.activityTemplateId = activityTemplateId;
    }
}
