/*
 * Extends the member rule set request with a member model ID and a list of scope entries. Each
 * entry is a MemberRuleSetScopeReqDto naming an entity, its business codes and an include or
 * exclude switch.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleSetReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "MemberRuleSetExtReqDto", description = "会员规则集")
public class MemberRuleSetExtReqDto extends MemberRuleSetReqDto {

	@ApiModelProperty(name = "modelId", value = "会员体系ID")
	private Long modelId;

	/**
	 * The list may be null or empty, and this class enforces neither case.
	 */
	@ApiModelProperty(name = "scopes", value = "规则适用范围")
	private List<MemberRuleSetScopeReqDto> scopes;

	public Long getModelId() {
		return modelId;
	}

	public void setModelId(Long modelId) {
		this.modelId = modelId;
	}

	public List<MemberRuleSetScopeReqDto> getScopes() {
		return scopes;
	}

	public void setScopes(List<MemberRuleSetScopeReqDto> scopes) {
		this.scopes = scopes;
	}
}
