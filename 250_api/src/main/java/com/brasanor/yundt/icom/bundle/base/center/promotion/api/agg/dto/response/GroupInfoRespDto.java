/*
 * Group-buying activity detail response. It carries the activity fields of GroupActivityDto,
 * optionally built from an ActivityRespDto, plus the list of teams formed under the activity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;

import java.util.List;

/**
 * @ClassName GroupInfoRespDto
 */
public class GroupInfoRespDto extends GroupActivityDto {

    /**
     * Teams of the activity, each an ActivityGroupRespDto; neither constructor fills it, so it is
     * null until set.
     */
    private List<ActivityGroupRespDto> activityGroupRespDtos;

    public GroupInfoRespDto() {
    }

    /**
     * Passes the activity to the GroupActivityDto constructor; the team list is not touched.
     */
    public GroupInfoRespDto(ActivityRespDto activityDto) {
        super(activityDto);
    }

    public List<ActivityGroupRespDto> getActivityGroupRespDtos() {
        return activityGroupRespDtos;
    }

    public void setActivityGroupRespDtos(List<ActivityGroupRespDto> activityGroupRespDtos) {
        this.activityGroupRespDtos = activityGroupRespDtos;
    }
}
