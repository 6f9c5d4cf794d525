package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * @Description: 查询拼团的响应DTO
 * @Classname GroupActivityQueryRespDto
 */
@Getter
@Setter
@ApiModel(value = "GroupActivityReqDto", description = "拼团活动响应dto")
public class GroupActivityQueryRespDto extends ActivityListRespDto {

    /**
     * 拼团类型:1普通
     */
    @ApiModelProperty(name = "groupType", value = "拼团类型：1普通")
    private Integer groupType;



}
