/*
 * Request body for IRecommendRuleApi.addOrUpdate, holding a rule name and an integer trigger mode.
 * Both are boxed types, so either may be null when the JSON leaves it out.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.dto;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 推荐规则配置Dto
 */
@ApiModel(value = "RecommendRuleDto", description = "推荐规则dto")
public class RecommendRuleDto extends RequestDto {

    @ApiModelProperty(name = "triggerMode", value = "触发模式")
    private Integer triggerMode;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    public Integer getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(Integer triggerMode) {
        this.triggerMode = triggerMode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
