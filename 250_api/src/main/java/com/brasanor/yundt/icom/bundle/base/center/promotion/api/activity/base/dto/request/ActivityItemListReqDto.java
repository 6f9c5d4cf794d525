/*
 * Wraps a list of ActivityItemReqDto entries so that items can be looked up in one batch call.
 * Shared fields come from CommonVo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.CommonVo;

import io.swagger.annotations.ApiModel;

import java.util.List;

/**
 * 批量获取商品需要的dto
 */
@ApiModel(value = "ActivityItemListReqDto", description = "获取商品批量查询dto")
public class ActivityItemListReqDto extends CommonVo {

    /**
     * Null until set, and the list is kept by reference through the accessors.
     */
    private List<ActivityItemReqDto> activityItemReqDtoList;

    public List<ActivityItemReqDto> getActivityItemReqDtoList() {
        return activityItemReqDtoList;
    }

    public void setActivityItemReqDtoList(List<ActivityItemReqDto> activityItemReqDtoList) {
        this.activityItemReqDtoList = activityItemReqDtoList;
    }
}
