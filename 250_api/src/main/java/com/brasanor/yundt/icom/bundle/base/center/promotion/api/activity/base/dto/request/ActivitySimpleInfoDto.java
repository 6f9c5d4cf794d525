/*
 * Names one activity by its id, its template id and a tag string, with hand-written getters and
 * setters and no other logic. ItemActivityPriceDto holds a list of these to record the activities
 * attached to an item price entry.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ActivitySimpleInfoDto", description = "活动简要信息Dto")
public class ActivitySimpleInfoDto {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityTemplateId", value = "活动模板id")
    private Long activityTemplateId;

    /**
     * Free text; no format or length check is applied here.
     */
    @ApiModelProperty(name = "activityTag", value = "活动标签")
    private String activityTag;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getActivityTemplateId() {
        return activityTemplateId;
    }

    public void setActivityTemplateId(Long activityTemplateId) {
        this.activityTemplateId = activityTemplateId;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }
}
