/*
 * Extends the member rule response with a limit switch and a text description of the limits.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRuleExtReqDto", description = "会员规则")
public class MemberRuleExtRespDto extends MemberRuleRespDto {
    @ApiModelProperty(name = "isLimit", value = "是否限制")
    private int isLimit;
    /**
     * Kept as raw JSON text, such as the period, point and useNum example in the note; this class
     * does not parse it.
     */
    @ApiModelProperty(name = "limits", value = "限制条件,JSON格式 例 {period:7,point:10000,useNum:10}")
    private String limits;

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public String getLimits() {
        return limits;
    }

    public void setLimits(String limits) {
        this.limits = limits;
    }
}
