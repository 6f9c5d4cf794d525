/*
 * Returns the outcome of binding a member, giving the member's id and number, points, rank code
 * and phone as plain values. Each field is set and read through its own accessor, with nothing
 * derived or validated.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberBindRespDto", description = "会员绑定")
public class MemberBindRespDto extends BaseRespDto {

	@ApiModelProperty(name = "memberId", value = "会员ID")
	private Long memberId;

	@ApiModelProperty(name = "memberNo", value = "会员编号")
	private String memberNo;

	/**
	 * Points are carried as a String here, so callers must parse the text before doing any
	 * arithmetic.
	 */
	@ApiModelProperty(name = "point", value = "会员积分")
	private String point;

	/**
	 * This is a rank code, not a display name, and it is passed through exactly as set.
	 */
	@ApiModelProperty(name = "memberRankCode", value = "会员等级编号")
	private String memberRankCode;

	@ApiModelProperty(name = "phone", value = "手机号")
	private String phone;

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getMemberNo() {
		return this.memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	public String getPoint() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public String getMemberRankCode() {
		return memberRankCode;
	}

	public void setMemberRankCode(String memberRankCode) {
		this.memberRankCode = memberRankCode;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
