/*
 * Extends the inherited rule-set response with the list of scopes attached to the rule set.
 * MemberRuleScopeRespDto is not imported, so it resolves from this same response package.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.point.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRuleSetRespDto;

import java.util.List;

/**
 * 规则集扩展dto
 */
public class MemberRuleSetExtRespDto extends MemberRuleSetRespDto {

    /**
     * 范围
     */
    private List<MemberRuleScopeRespDto> scopes;

    public List<MemberRuleScopeRespDto> getScopes() {
        return scopes;
    }

    public void setScopes(List<MemberRuleScopeRespDto> scopes) {
        this.scopes = scopes;
    }

}
