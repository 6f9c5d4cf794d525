/*
 * Result of a member login check. It holds the member's id and the account status that decides how
 * the login is treated.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员登录校验
 */
@ApiModel(value="MemberLoginRespDto", description="会员登录校验")
public class MemberLoginRespDto extends BaseRespDto {

	/**
	 * Six status codes are defined: 1 silent, 2 active, 3 cancelled, 4 voided, 5 blacklisted and 6
	 * frozen.
	 */
	@ApiModelProperty(name = "status", value = "状态（1:沉默、2:活跃、3:注销、4:作废、5:拉黑、6:冻结））")
	private Integer status;

	@ApiModelProperty(name = "memberId", value = "会员ID")
	private Long memberId;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
}
