/*
 * Group-buying activity list response, adding a group type code to the fields of
 * ActivityListRespDto.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName GroupActivityQueryRespDto
 */
@ApiModel(value = "GroupActivityReqDto", description = "拼团活动响应dto")
public class GroupActivityQueryRespDto extends ActivityListRespDto {

    /**
     * 拼团类型：1普通
     */
    @ApiModelProperty(name = "groupType", value = "拼团类型：1普通")
    private Integer groupType;


    /**
     * The only group type code defined is 1, the ordinary kind; null when not set.
     */
    public Integer getGroupType() {
        return groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }
}
