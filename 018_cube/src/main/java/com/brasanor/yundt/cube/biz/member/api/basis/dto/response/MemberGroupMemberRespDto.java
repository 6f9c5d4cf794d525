/*
 * Links a member to a member group, naming the member by both id and number and flagging whether
 * it is the group's main member. The accessors store values unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberGroupMemberRespDto", description = "会员分组与会员关系RespDto")
public class MemberGroupMemberRespDto extends BaseRespDto {

	@ApiModelProperty(name = "memberGroupId", value = "会员分组id")
	private Long memberGroupId;

	@ApiModelProperty(name = "memberId", value = "会员id")
	private Long memberId;

	@ApiModelProperty(name = "memberNo", value = "会员编号")
	private String memberNo;

	/**
	 * The annotation names 0 for not main and 1 for main, but the Integer type also admits null
	 * and any other number. Nothing here rejects them.
	 */
	@ApiModelProperty(name = "isMain", value = "是否主会员：0非主会员、1主会员")
	private Integer isMain;

	public Long getMemberGroupId() {
		return memberGroupId;
	}

	public void setMemberGroupId(Long memberGroupId) {
		this.memberGroupId = memberGroupId;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	public Integer getIsMain() {
		return isMain;
	}

	public void setIsMain(Integer isMain) {
		this.isMain = isMain;
	}

	
}
