/*
 * Reports a member's points totals split three ways: acquired, consumed and expired. Each total is
 * a primitive int, so an unset total reads as 0, never null.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointsStatRespDto", description = "积分统计")
public class PointsStatRespDto extends BaseVo {

	/**
	 * Total points gained. As an int it starts at 0 until set.
	 */
	@ApiModelProperty(name = "acquirePoints", value = "获取积分")
	private int acquirePoints;

	/**
	 * Total points spent. It is held apart from acquirePoints, and nothing here nets the two.
	 */
	@ApiModelProperty(name = "consumePoints", value = "消费积分")
	private int consumePoints;

	/**
	 * Total points lost to expiry. As an int it defaults to 0.
	 */
	@ApiModelProperty(name = "expiredPoints", value = "过期积分")
	private int expiredPoints;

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
}
