/*
 * Extends the center rule-set request with a member model id and a list of scope entries that say
 * where the rule set applies. Both are plain properties, stored as given.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.yundt.cube.biz.member.api.point.dto.request.MemberRuleSetScopeReqDto;

import com.brasanor.yundt.cube.center.member.api.dto.request.MemberRuleSetReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "MemberRuleSetExtReqDto", description = "会员规则集")
public class MemberRuleSetExtReqDto extends MemberRuleSetReqDto {

    @ApiModelProperty(name = "modelId", value = "会员体系ID")
    private Long modelId;

    @ApiModelProperty(name = "scopes", value = "规则适用范围")
    private List<MemberRuleSetScopeReqDto> scopes;

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    /**
     * Returns the list it was given, not a copy, so a caller that edits it changes this request.
     * Null and empty lists are both accepted.
     */
    public List<MemberRuleSetScopeReqDto> getScopes() {
        return scopes;
    }

    public void setScopes(List<MemberRuleSetScopeReqDto> scopes) {
        this.scopes = scopes;
    }
}
