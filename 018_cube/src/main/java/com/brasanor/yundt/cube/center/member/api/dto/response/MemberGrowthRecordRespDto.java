/*
 * Records one change to a member's growth value, with a remark and the period during which the
 * change applies. growthValue is a primitive int, so an unset record reads 0, while the ids and
 * dates stay null until set. The accessors copy values straight in and out without checking them.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberGrowthRecordRespDto", description = "会员成长记录")
public class MemberGrowthRecordRespDto extends BaseVo {
    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 成长值变化
     */
    @ApiModelProperty(name = "growthValue", value = "成长值变化")
    private int growthValue;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 生效时间
     */
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    /**
     * 失效时间
     */
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    /**
     * 会员Id
     */
    @ApiModelProperty(name = "id", value = "会员Id")
    private Long memberId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the size of this one change, not a running total.
     */
    public int getGrowthValue() {
        return growthValue;
    }

    /**
     * Accepts any int, negative values included. No range check is made.
     */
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

    /**
     * Nothing here compares effectiveTime with invalidTime, so an effective time after the invalid
     * time is accepted.
     */
    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    /**
     * The id of the member the change belongs to, separate from this record's own id.
     */
    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }
}
