/*
 * Carries a change to a member's growth value, with a remark and the times the change takes effect
 * and stops applying. No field is validated, and the class does not compare the two dates, so an
 * invalid time earlier than the effective time passes through unchanged.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberGrowthReqDto", description = "会员成长")
public class MemberGrowthReqDto extends RequestDto {
    @ApiModelProperty(name = "memberId", value = "成长值")
    private Long memberId;

    /**
     * Primitive int, so it is never null: a request without it leaves 0, which cannot be told
     * apart from an explicit zero.
     */
    @ApiModelProperty(name = "growthValue", value = "成长值")
    private int growthValue;

    @ApiModelProperty(name = "growthValue", value = "备注")
    private String remark;

    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }
}
