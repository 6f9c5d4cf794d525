/*
 * Response entry pairing an activity type string with the id of an activity template, describing
 * how activities may be stacked.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 活动叠加dto
 *
 */
@ApiModel(value = "ActivityOverlapRuleRespDto", description = "活动叠加Dto")
public class ActivityOverlapRuleRespDto {

    @ApiModelProperty(name = "activityType", value = "活动类型")
    private String activityType;

    /**
     * Long rather than long, so an entry may carry a null template id. The type is free text with
     * no fixed set here.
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
