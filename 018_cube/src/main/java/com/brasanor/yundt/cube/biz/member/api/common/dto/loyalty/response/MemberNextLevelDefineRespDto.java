/*
 * Extends MemberLevelDefineRespDto with two growth figures for a member's progress toward the next
 * level: the current growth value and the gap still to cover. Both are plain stored Integers, and
 * nothing here computes the gap or checks it against the current value.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberLevelDefineRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 下一会员等级定义返回dto
 */
@ApiModel(value = "MemberNextLevelDefineRespDto", description="下一会员等级定义返回Dto")
public class MemberNextLevelDefineRespDto extends MemberLevelDefineRespDto{

    /**
     * 距离下一等级的成长值差值
     */
    @ApiModelProperty(name = "growthValueDiff", value = "距离下一等级的成长值差值")
    private Integer growthValueDiff;

    /**
     * 会员当前成长值
     */
    @ApiModelProperty(name = "currGrowthValue", value = "会员当前成长值")
    private Integer currGrowthValue;

    public Integer getGrowthValueDiff() {
        return growthValueDiff;
    }

    /**
     * The gap is stored as set, so a null or negative value passes through unchanged.
     */
    public void setGrowthValueDiff(Integer growthValueDiff) {
        this.growthValueDiff = growthValueDiff;
    }

    public Integer getCurrGrowthValue() {
        return currGrowthValue;
    }

    public void setCurrGrowthValue(Integer currGrowthValue) {
        this.currGrowthValue = currGrowthValue;
    }
}
