/*
 * Summarises a member's points totals: available, accumulated, consumed, expired, cleared, waiting
 * to be cleared and behaviour points. It also carries an expiry flag for the pending-clear points
 * and the record timestamps. The totals are primitive ints, so any total never set reads as 0
 * rather than null, while waitClearExpire is a Boolean that can be null. getCreateTime is the one
 * accessor with logic of its own.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.point.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PointsStatExtRespDto", description = "积分统计")
public class PointsStatExtRespDto extends BaseVo {

    @ApiModelProperty(name = "availablePoints", value = "可用积分")
    private int availablePoints;

    @ApiModelProperty(name = "acquirePoints", value = "累计积分")
    private int acquirePoints;

    @ApiModelProperty(name = "consumePoints", value = "已用积分")
    private int consumePoints;

    @ApiModelProperty(name = "expiredPoints", value = "过期积分")
    private int expiredPoints;

    @ApiModelProperty(name = "clearPoints", value = "清零积分")
    private int clearPoints;

    @ApiModelProperty(name = "waitClearPoints", value = "待清零积分")
    private int waitClearPoints;

    /**
     * Separate from the waitClearPoints amount, this nullable Boolean is labelled as the expiry
     * marker for the points waiting to be cleared.
     */
    @ApiModelProperty(name = "waitClearPoints", value = "待清零积分过期标识")
    private Boolean waitClearExpire;

    @ApiModelProperty(name = "behaviorPoints", value = "行为积分")
    private int behaviorPoints;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;

    public int getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public int getAcquirePoints() {
        return acquirePoints;
    }

    public void setAcquirePoints(int acquirePoints) {
        this.acquirePoints = acquirePoints;
    }

    public int getConsumePoints() {
        return consumePoints;
    }

    public void setConsumePoints(int consumePoints) {
        this.consumePoints = consumePoints;
    }

    public int getExpiredPoints() {
        return expiredPoints;
    }

    public void setExpiredPoints(int expiredPoints) {
        this.expiredPoints = expiredPoints;
    }

    public int getClearPoints() {
        return clearPoints;
    }

    public void setClearPoints(int clearPoints) {
        this.clearPoints = clearPoints;
    }

    /**
     * When no creation time has been set, this returns a new Date for the current moment instead
     * of null. The field itself stays null, so two calls in that case can return different times
     * until setCreateTime stores a value.
     */
    public Date getCreateTime() {
        if (createTime == null) {
            return new Date();
        }
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getWaitClearPoints() {
        return waitClearPoints;
    }

    public void setWaitClearPoints(int waitClearPoints) {
        this.waitClearPoints = waitClearPoints;
    }

    public int getBehaviorPoints() {
        return behaviorPoints;
    }

    public void setBehaviorPoints(int behaviorPoints) {
        this.behaviorPoints = behaviorPoints;
    }

    /**
     * Unlike getCreateTime, this has no fallback, so it returns null when no update time was set.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Boolean getWaitClearExpire() {
        return waitClearExpire;
    }

    public void setWaitClearExpire(Boolean waitClearExpire) {
        this.waitClearExpire = waitClearExpire;
    }
}
