/*
 * Search filter for point-clearing jobs by job code, a range on start time and a point expiry
 * time. All times are kept as plain strings, so this class neither fixes their format nor parses
 * them.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointCleanJobSearchDto", description = "积分清零任务搜索条件")
public class PointCleanJobSearchDto extends BaseVo {

	@ApiModelProperty(name = "code", value = "任务编号")
	private String code;

	/**
	 * The begin and end bounds are set separately and either may be null, and no order between
	 * them is enforced here.
	 */
	@ApiModelProperty(name = "startTimeBegin", value = "开始时间起始")
	private String startTimeBegin;

	@ApiModelProperty(name = "startTimeEnd", value = "开始时间结束")
	private String startTimeEnd;

	@ApiModelProperty(name = "effectiveTime", value = "积分有效期时间")
	private String effectiveTime;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getStartTimeBegin() {
		return startTimeBegin;
	}

	public void setStartTimeBegin(String startTimeBegin) {
		this.startTimeBegin = startTimeBegin;
	}

	public String getStartTimeEnd() {
		return startTimeEnd;
	}

	public void setStartTimeEnd(String startTimeEnd) {
		this.startTimeEnd = startTimeEnd;
	}

	public String getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}
}
