/*
 * Carries the data for creating one rights grant record: which member, right and membership it
 * concerns, the kind of grant, how many times it was issued and when. Values are stored through
 * plain accessors without checks, alongside whatever BaseReqDto adds.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "RightsRecordCreateReqDto", description = "权益发放记录CreateReqDto")
public class RightsRecordCreateReqDto extends BaseReqDto {

    /**
     * The annotation gives the grant kind codes as 1 obtaining a right, 2 active marketing, 3
     * event marketing and 4 bonus on a stored-value top-up; nothing here checks the range.
     */
    @ApiModelProperty(name = "type", value = "类型：1获得权益类，2主动营销类，3事件营销类，4储值充值赠送")
    private Integer type;

    @ApiModelProperty(name="memberId",value="会员ID")
    private Long memberId;

    @ApiModelProperty(name="rightsId",value="权益ID")
    private Long rightsId;

    @ApiModelProperty(name="membershipId",value="会籍id")
    private Long membershipId;

    @ApiModelProperty(name="executeCount",value="发放次数")
    private Integer executeCount;

    /**
     * The setter keeps the caller's Date object itself rather than a copy, so later changes to
     * that Date show through this DTO.
     */
    @ApiModelProperty(name="executeTime",value="发放时间")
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
