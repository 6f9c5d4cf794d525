/*
 * Carries a member's points account in a request: the keys that identify it (id, account code,
 * member, member model), three point tallies and a creation time. Only fields with getters and
 * setters, no logic, no defaults and no call order to keep.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @Description 积分账户ReqDto
 **/
@ApiModel(value = "PointsAccountRespDto",description = "积分账户")
public class PointsAccountReqDto extends RequestDto {

    /**
     * When instances go through Java serialization, this fixed id must match on both sides, so
     * changing it makes data written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 7500883097983477703L;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    @ApiModelProperty(name = "pointsAccountCode", value = "积分账户编码")
    private String pointsAccountCode;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * The three tallies are primitive ints, so an unset tally reads as 0 and cannot be told apart
     * from a real zero, unlike the Long keys, which stay null when unset. Each tally also stops at
     * 2,147,483,647.
     */
    @ApiModelProperty(name = "availablePoints", value = "有效积分")
    private int availablePoints;

    @ApiModelProperty(name = "expiredPoints", value = "过期积分")
    private int expiredPoints;

    @ApiModelProperty(name = "freezePoints", value = "冻结积分")
    private int freezePoints;

    /**
     * Holds the caller's Date reference as is; the getter returns the same mutable instance.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;


    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public int getExpiredPoints() {
        return expiredPoints;
    }

    public void setExpiredPoints(int expiredPoints) {
        this.expiredPoints = expiredPoints;
    }

    public int getFreezePoints() {
        return freezePoints;
    }

    public void setFreezePoints(int freezePoints) {
        this.freezePoints = freezePoints;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPointsAccountCode() {
        return pointsAccountCode;
    }

    public void setPointsAccountCode(String pointsAccountCode) {
        this.pointsAccountCode = pointsAccountCode;
    }

}
