/*
 * Extends the group-member link with the full member details, so one object carries the group id,
 * member id, member number, main flag and the member's detail record. The detail is held by
 * reference and is null if never set.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard.MemberInfoDetailRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberGroupMemberWithMemberInfoRespDto", description = "会员分组与会员关系RespDto(附带会员信息)")
public class MemberGroupMemberWithMemberInfoRespDto extends MemberGroupMemberRespDto {

	@ApiModelProperty(name = "memberInfoDetailRespDto", value = "会员详细信息")
	private MemberInfoDetailRespDto memberInfoDetailRespDto;

	public MemberInfoDetailRespDto getMemberInfoDetailRespDto() {
		return memberInfoDetailRespDto;
	}

	public void setMemberInfoDetailRespDto(MemberInfoDetailRespDto memberInfoDetailRespDto) {
		this.memberInfoDetailRespDto = memberInfoDetailRespDto;
	}

	
}
