/*
 * Bundles three separate member views into one response: the main member record, the profile
 * record and the extension record. Unlike its neighbours it does not extend BaseRespDto, so it
 * carries no base fields. Each part may be null independently if a caller sets only some.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberDetailNormalRespDto", description = "会员所有信息RespDto")
public class MemberDetailNormalRespDto{
	
	/**
	 * Each nested object is held by reference, so the getters return the same instance that was
	 * set.
	 */
	@ApiModelProperty(name = "memberNormalRespDto", value = "主会员信息RespDto")
	private MemberNormalRespDto memberNormalRespDto;
	
	@ApiModelProperty(name = "memberInfoNormalRespDto", value = "会员档案信息RespDto")
	private MemberInfoNormalRespDto memberInfoNormalRespDto;
	
	@ApiModelProperty(name = "memberNormalRespDto", value = "会员扩展信息RespDto")
	private MemberAttachInfoNormalRespDto memberAttachInfoNormalRespDto;
	
	
	public MemberNormalRespDto getMemberNormalRespDto() {
		return memberNormalRespDto;
	}

	public void setMemberNormalRespDto(MemberNormalRespDto memberNormalRespDto) {
		this.memberNormalRespDto = memberNormalRespDto;
	}

	public MemberInfoNormalRespDto getMemberInfoNormalRespDto() {
		return memberInfoNormalRespDto;
	}

	public void setMemberInfoNormalRespDto(
			MemberInfoNormalRespDto memberInfoNormalRespDto) {
		this.memberInfoNormalRespDto = memberInfoNormalRespDto;
	}

	public MemberAttachInfoNormalRespDto getMemberAttachInfoNormalRespDto() {
		return memberAttachInfoNormalRespDto;
	}

	public void setMemberAttachInfoNormalRespDto(
			MemberAttachInfoNormalRespDto memberAttachInfoNormalRespDto) {
		this.memberAttachInfoNormalRespDto = memberAttachInfoNormalRespDto;
	}

	
	
}
