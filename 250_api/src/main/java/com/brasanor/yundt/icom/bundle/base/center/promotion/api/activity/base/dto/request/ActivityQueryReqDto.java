/*
 * Adds a list of activity status strings to the fields inherited from ActivityDto, so one query
 * can match several statuses.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 活动查询dto
 */
@ApiModel(value = "ActivityQueryReqDto", description = "活动查询请求dto")
public class ActivityQueryReqDto extends ActivityDto {

    /**
     * 活动状态
     */
    @ApiModelProperty(name = "activityStatusList", value = "活动状态列表")
    private List<String> activityStatusList;

    /**
     * Null or empty when no status filter was given. The values are kept as plain Strings and are
     * not checked against any enum.
     */
    public List<String> getActivityStatusList() {
        return activityStatusList;
    }

    public void setActivityStatusList(List<String> activityStatusList) {
        this.activityStatusList = activityStatusList;
    }
}
