/*
 * Group-buying activity details extended with the list of activity groups. The inherited fields
 * come from GroupActivityDto and, through the second constructor, from an ActivityRespDto.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.GroupActivityDto;

import java.util.List;

/**
 *拼团活动
 */
public class GroupInfoRespDto extends GroupActivityDto {

    /**
     * 活动分组集合
     */
    private List<ActivityGroupRespDto> activityGroupRespDtos;


    public GroupInfoRespDto() {

    }
    /**
     * Only the parent is initialised from activityDto; activityGroupRespDtos stays null after
     * either constructor until its setter is called.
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
