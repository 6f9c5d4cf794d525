/*
 * Search filter for the members of a point-clearing job. It takes identifying keys (member ID,
 * member number, phone) plus a lower and an upper bound on the cleared point amount. Unlike most
 * request types here it is a plain class with no BaseVo parent, and it does no validation.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PointCleanJobMemberSearchDto", description = "积分清零任务会员搜索条件")
public class PointCleanJobMemberSearchDto {

	@ApiModelProperty(name = "memberId", value = "会员id")
	private Long memberId;

	@ApiModelProperty(name = "memberNo", value = "会员编号")
	private String memberNo;

	@ApiModelProperty(name = "phone", value = "开始时间起始")
	private String phone;

	/**
	 * Both bounds are nullable Integers and nothing here checks their order, so a start of 100
	 * with an end of 50 is kept as given.
	 */
	@ApiModelProperty(name = "startCleanPoint", value = "开始时间结束")
	private Integer startCleanPoint;

	@ApiModelProperty(name = "endCleanPoint", value = "积分有效期时间")
	private Integer endCleanPoint;

	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Integer getStartCleanPoint() {
		return startCleanPoint;
	}

	public void setStartCleanPoint(Integer startCleanPoint) {
		this.startCleanPoint = startCleanPoint;
	}

	public Integer getEndCleanPoint() {
		return endCleanPoint;
	}

	public void setEndCleanPoint(Integer endCleanPoint) {
		this.endCleanPoint = endCleanPoint;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
}
