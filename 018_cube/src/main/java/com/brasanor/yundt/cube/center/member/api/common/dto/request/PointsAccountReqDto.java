/*
 * Carries a points account for the member API: its id, member id, account code, member model id,
 * three point balances and creation time, each with a plain getter and setter. Nothing is derived
 * or validated, and values pass through exactly as set.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PointsAccountRespDto", description = "积分账户")
public class PointsAccountReqDto extends RequestDto {

    /**
     * Fixes the serialization version explicitly, so Java serialization keeps treating instances
     * as compatible when fields are added.
     */
    private static final long serialVersionUID = 7500883097983477703L;
    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    @ApiModelProperty(name = "pointsAccountCode", value = "积分账户编码")
    private String pointsAccountCode;

    /**
     * memberModelId is a nullable Long, unlike the point balances below, which can never be null.
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * 有效积分
     */
    @ApiModelProperty(name = "availablePoints", value = "有效积分")
    private int availablePoints;

    /**
     * 过期积分
     */
    @ApiModelProperty(name = "expiredPoints", value = "过期积分")
    private int expiredPoints;

    /**
     * 冻结积分
     */
    @ApiModelProperty(name = "freezePoints", value = "冻结积分")
    private int freezePoints;

    /**
     * 创建时间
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

    /**
     * The available, expired and frozen balances are primitive ints, so a request that omits them
     * yields 0 rather than null, and a zero balance cannot be told apart from an unset one. Each
     * balance is also limited to the int range, at most 2147483647.
     */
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
