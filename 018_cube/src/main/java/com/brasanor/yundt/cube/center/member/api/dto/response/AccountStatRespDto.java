/*
 * Holds a member account's point totals for an account-statistics response, split into available,
 * frozen and expired amounts. The three counters are primitive ints, so a new instance reports 0
 * for each rather than null. Nothing here checks that a count is non-negative or relates one total
 * to another.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 账户统计
 */
@ApiModel(value = "AccountStatRespDto", description = "账户统计")
public class AccountStatRespDto extends BaseVo {

    /**
     * 有效积分
     */
    @ApiModelProperty(name = "availablePoints", value = "有效积分")
    private int availablePoints;

    /**
     * 冻结积分
     */
    @ApiModelProperty(name = "freezePoints", value = "冻结积分")
    private int freezePoints;

    /**
     * 过期积分
     */
    @ApiModelProperty(name = "expiredPoints", value = "过期积分")
    private int expiredPoints;

    public int getAvailablePoints() {
        return availablePoints;
    }

    /**
     * Replaces the available total outright. No sum is kept across fields, so changing one count
     * leaves the other two as they were.
     */
    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public int getFreezePoints() {
        return freezePoints;
    }

    public void setFreezePoints(int freezePoints) {
        this.freezePoints = freezePoints;
    }

    public int getExpiredPoints() {
        return expiredPoints;
    }

    public void setExpiredPoints(int expiredPoints) {
        this.expiredPoints = expiredPoints;
    }
}
