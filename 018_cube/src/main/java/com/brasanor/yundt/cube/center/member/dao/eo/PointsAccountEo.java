/*
 * Maps one row of table me_points_account, a member's points account, to boxed fields with direct
 * accessors. The five point totals are separate columns, and no method here derives one from
 * another. Code that moves points between totals must therefore set each affected column itself.
 * memberId, memberModelId and pointsAccountCode are the same three columns that PointsTradeEo
 * carries.
 */
package com.brasanor.yundt.cube.center.member.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 会员积分账户
 */
@Table(name = "me_points_account")
public class PointsAccountEo extends CubeBaseEo {

    @Column(name = "member_id")
    private Long memberId;

    @Column(name = "member_model_id")
    private Long memberModelId;

    @Column(name = "points_account_code")
    private String pointsAccountCode;

    /**
     * Each total is an Integer, so it is null on a new object and limited to 2,147,483,647. No
     * setter rejects a negative value.
     */
    @Column(name = "available_points")
    private Integer availablePoints;

    @Column(name = "freeze_points")
    private Integer freezePoints;

    @Column(name = "expired_points")
    private Integer expiredPoints;

    @Column(name = "acquire_points")
    private Integer acquirePoints;

    @Column(name = "consume_points")
    private Integer consumePoints;

    /**
     * The getter returns the stored Date itself, so changing it changes this account. The setter
     * keeps the given object without copying it.
     */
    @Column(name = "last_calculate_time")
    private Date lastCalculateTime;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public String getPointsAccountCode() {
        return pointsAccountCode;
    }

    public void setPointsAccountCode(String pointsAccountCode) {
        this.pointsAccountCode = pointsAccountCode;
    }

    public Integer getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(Integer availablePoints) {
        this.availablePoints = availablePoints;
    }

    public Integer getFreezePoints() {
        return freezePoints;
    }

    public void setFreezePoints(Integer freezePoints) {
        this.freezePoints = freezePoints;
    }

    public Integer getExpiredPoints() {
        return expiredPoints;
    }

    public void setExpiredPoints(Integer expiredPoints) {
        this.expiredPoints = expiredPoints;
    }

    public Integer getAcquirePoints() {
        return acquirePoints;
    }

    public void setAcquirePoints(Integer acquirePoints) {
        this.acquirePoints = acquirePoints;
    }

    public Integer getConsumePoints() {
        return consumePoints;
    }

    public void setConsumePoints(Integer consumePoints) {
        this.consumePoints = consumePoints;
    }

    public Date getLastCalculateTime() {
        return lastCalculateTime;
    }

    public void setLastCalculateTime(Date lastCalculateTime) {
        this.lastCalculateTime = lastCalculateTime;
    }
}
