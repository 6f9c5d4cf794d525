/*
 * Returns a member points summary: effective points plus the points added and consumed yesterday.
 * Each field starts at 0L, so a response whose setters are never called reports zeros rather than
 * nulls. A setter can still store null explicitly.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointsEffectiveRespDto", description = "积分列表统计返回dto")
public class PointsEffectiveRespDto extends BaseRespDto {
	public Long getEffectivePoints() {
		return effectivePoints;
	}

	public void setEffectivePoints(Long effectivePoints) {
		this.effectivePoints = effectivePoints;
	}

	public Long getAddPoints() {
		return addPoints;
	}

	public void setAddPoints(Long addPoints) {
		this.addPoints = addPoints;
	}

	public Long getConsumePoints() {
		return consumePoints;
	}

	public void setConsumePoints(Long consumePoints) {
		this.consumePoints = consumePoints;
	}

	/**
	 * The fields are declared after their accessors; their order has no effect on behaviour or on
	 * the zero defaults.
	 */
	@ApiModelProperty(name = "effectivePoints", value = "会员有效积分")
	private Long effectivePoints = 0L;
	@ApiModelProperty(name = "addPoints", value = "昨日新增积分")
	private Long addPoints = 0L;
	@ApiModelProperty(name = "consumePoints", value = "昨日消耗积分")
	private Long consumePoints = 0L;
}
