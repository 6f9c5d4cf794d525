/*
 * Carries the parameters for a paged search of one activity's goods: the activity id and a keyword
 * for the goods name. Both are stored as given.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.fullreduction;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ActivityItemSearchParamDto", description = "活动商分页查询dto")
public class ActivityItemSearchParamDto {
    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "keyword", value = "商品搜索关键词/商品名称")
    private String keyword;

    /**
     * Null when the caller did not set an activity.
     */
    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
