/*
 * Carries the two filters of a rule list request, a rule group ID and a rule type, through plain
 * getters and setters; either may be left null.
 */
package com.brasanor.yundt.cube.biz.member.api.rule.dto;

/**
 * 规则
 * reqDto
 */
public class RuleListReqDto {

    /** 规则组ID */
    private Long ruleGroupId;

    /** 规则类型 */
    private Integer ruleType;

    public Long getRuleGroupId() {
        return ruleGroupId;
    }

    public void setRuleGroupId(Long ruleGroupId) {
        this.ruleGroupId = ruleGroupId;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }
}
