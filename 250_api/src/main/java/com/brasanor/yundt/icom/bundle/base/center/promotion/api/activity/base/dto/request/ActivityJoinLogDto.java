/*
 * Carries one user id and one activity id for an activity participation record, as two nullable
 * Long fields with plain getters and setters added to what RequestDto supplies.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ActivityJoinLogDto", description = "活动参与记录Dto")
public class ActivityJoinLogDto extends RequestDto {

    /**
     * Fixed serialization version; keep it unchanged unless older serialized forms are meant to
     * stop loading.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }
}
