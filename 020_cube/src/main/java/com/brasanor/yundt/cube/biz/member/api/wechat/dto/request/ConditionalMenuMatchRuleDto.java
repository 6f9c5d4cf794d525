/*
 * Request body for addMenuMatchRule, which pairs an id with the rule that decides which users see
 * a conditional menu.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "ConditionalMenuMatchRuleDto", description = "个性化菜单配置规则dto")
public class ConditionalMenuMatchRuleDto implements Serializable {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Held here as a typed object, whereas WechatConditionalMenuReqDto keeps its matchRule as a
     * plain string.
     */
    @ApiModelProperty(name = "matchRule", value = "匹配规则")
    private MatchruleDto matchRule;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public MatchruleDto getMatchRule() {
        return matchRule;
    }

    public void setMatchRule(MatchruleDto matchRule) {
        this.matchRule = matchRule;
    }
}
