/*
 * Maps one entry of a member-channel index keyed by union_id to the member and to the
 * member-channel row it points at. All accessors store and return values unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberChannelIndexUnionIdRespDto", description = "会员渠道union_id索引RespDto")
public class MemberChannelIndexUnionIdRespDto extends BaseRespDto {

	/**
	 * Holds the indexed value itself, here the union_id. It uses a generic name that
	 * MemberChannelIndexUserIdRespDto also uses, so both index results have the same shape.
	 */
	@ApiModelProperty(name = "selectColumn", value = "union_id")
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
