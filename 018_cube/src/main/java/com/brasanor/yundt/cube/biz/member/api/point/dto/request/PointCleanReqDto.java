/*
 * Input for clearing one member's points: the member and account IDs, the currently available
 * points, the amount to clear, and the clear time as a string.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointCleanReqDto", description = "积分清零入参")
public class PointCleanReqDto extends BaseVo {

	@ApiModelProperty(name = "memberId", value = "会员体系ID")
	private Long memberId;

	@ApiModelProperty(name = "accountId", value = "会员体系ID")
	private Long accountId;

	/**
	 * Both point counts are nullable Integers, and nothing here checks that cleanPoint stays
	 * within availablePoints, so a request to clear 300 against 200 available is held unchanged.
	 */
	@ApiModelProperty(name = "availablePoints", value = "会员体系ID")
	private Integer availablePoints;

	@ApiModelProperty(name = "cleanPoint", value = "会员体系ID")
	private Integer cleanPoint;

	/**
	 * The clear time is kept as text with no declared format, unlike the pattern-bound Date fields
	 * on the clearing job request.
	 */
	@ApiModelProperty(name = "cleanTime", value = "清零时间")
	private  String cleanTime;

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Integer getAvailablePoints() {
		return availablePoints;
	}

	public void setAvailablePoints(Integer availablePoints) {
		this.availablePoints = availablePoints;
	}

	public Integer getCleanPoint() {
		return cleanPoint;
	}

	public void setCleanPoint(Integer cleanPoint) {
		this.cleanPoint = cleanPoint;
	}

	public String getCleanTime() {
		return cleanTime;
	}

	public void setCleanTime(String cleanTime) {
		this.cleanTime = cleanTime;
	}
}
