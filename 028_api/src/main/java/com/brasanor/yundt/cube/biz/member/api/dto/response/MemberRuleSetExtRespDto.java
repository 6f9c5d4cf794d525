/*
 * Adds the rule set's list of scopes to the inherited rule set response.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.dto.response.MemberRuleSetRespDto;

import java.util.List;

public class MemberRuleSetExtRespDto extends MemberRuleSetRespDto {
  private List<MemberRuleScopeRespDto> scopes;

  public List<MemberRuleScopeRespDto> getScopes() {
    return scopes;
  }

  /**
   * Keeps the given list reference itself, so later changes to that list show through here.
   */
  public void setScopes(List<MemberRuleScopeRespDto> scopes) {
    this.scopes = scopes;
  }
}
