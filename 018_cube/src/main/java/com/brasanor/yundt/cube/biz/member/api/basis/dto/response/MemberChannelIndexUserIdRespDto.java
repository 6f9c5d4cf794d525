/*
 * Maps one entry of the member-channel index keyed by channel user id and channel code to the
 * member id and the member-channel row id. The accessors copy values in and out with no checks.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberChannelIndexUserIdRespDto", description = "会员渠道标识id索引RespDto")
public class MemberChannelIndexUserIdRespDto extends BaseRespDto {

	/**
	 * Per its annotation, this one string combines the channel user id and the channel code. The
	 * class itself never builds or splits it.
	 */
	@ApiModelProperty(name = "selectColumn", value = "渠道标识id+渠道编码")
	private String selectColumn;

	@ApiModelProperty(name = "memberId", value = "会员id")
	private Long memberId;

	@ApiModelProperty(name = "memberChannelId", value = "会员渠道表id")
	private Long memberChannelId;

	public String getSelectColumn() {
		return selectColumn;
	}

	public void setSelectColumn(String selectColumn) {
		this.selectColumn = selectColumn;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public Long getMemberChannelId() {
		return memberChannelId;
	}

	public void setMemberChannelId(Long memberChannelId) {
		this.memberChannelId = memberChannelId;
	}

	
}
