/*
 * Records the grant of a rights benefit to a member: which member and membership, which rights,
 * the grant category, how many times it was granted and when. Accessors only read or assign
 * fields, with no validation of codes or counts.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "RightsRecordRespDto", description = "权益发放记录RespDto")
public class RightsRecordRespDto extends BaseRespDto {

    /**
     * type codes, per the description: 1 rights obtained, 2 active marketing, 3 event marketing, 4
     * stored-value top-up gift. No check enforces this range.
     */
    @ApiModelProperty(name = "type", value = "类型：1获得权益类，2主动营销类，3事件营销类，4储值充值赠送")
    private Integer type;

    @ApiModelProperty(name="memberId", value = "会员ID")
    private Long memberId;

    @ApiModelProperty(name="rightsId", value = "权益ID")
    private Long rightsId;

    @ApiModelProperty(name="membershipId", value = "会籍id")
    private Long membershipId;

    @ApiModelProperty(name = "executeCount", value = "发放次数")
    private Integer executeCount;

    /**
     * executeTime is a mutable java.util.Date that the getter and setter share by reference.
     * Altering the returned or passed Date afterwards therefore also alters this object.
     */
    @ApiModelProperty(name = "executeTime", value = "发放时间")
    private Date executeTime;


    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getRightsId() {
        return rightsId;
    }

    public void setRightsId(Long rightsId) {
        this.rightsId = rightsId;
    }

    public Integer getExecuteCount() {
        return executeCount;
    }

    public void setExecuteCount(Integer executeCount) {
        this.executeCount = executeCount;
    }

    public Date getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(Date executeTime) {
        this.executeTime = executeTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(Long membershipId) {
        this.membershipId = membershipId;
    }
}
