/*
 * Carries the result of a user data-limit rule lookup: a list of per-entity rules, each pairing a
 * domain code and an entity code with an expression string. It also carries a flag telling whether
 * rules exist in other scenes. The nested RuleRespDto is, like the outer class, a plain holder
 * with getters and setters and no logic.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 用户数据权限规则查询响应对象
 */
@ApiModel(value = "UserDataLimitRuleQueryRespDto", description = "用户数据权限规则查询响应对象")
public class UserDataLimitRuleQueryRespDto extends BaseDto {

    /**
     * The list is stored and returned by reference, so a caller who edits it after setRuleList
     * changes this object too; it stays null until set.
     */
    @ApiModelProperty("规则列表")
    private List<RuleRespDto> ruleList;

    /**
     * Primitive boolean, so an unset flag reads as false rather than null, and callers cannot tell
     * "not set" from "no rule".
     */
    @ApiModelProperty("其他场景下是否有规则")
    private boolean hasOtherSceneRule;

    public List<RuleRespDto> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<RuleRespDto> ruleList) {
        this.ruleList = ruleList;
    }

    public boolean isHasOtherSceneRule() {
        return hasOtherSceneRule;
    }

    public void setHasOtherSceneRule(boolean hasOtherSceneRule) {
        this.hasOtherSceneRule = hasOtherSceneRule;
    }

    /**
     * 实体的规则
     */
    public static class RuleRespDto {

        @ApiModelProperty("领域编码")
        private String domainCode;

        @ApiModelProperty("实体编码")
        private String entityCode;

        /**
         * Kept as an unparsed string; nothing in this class checks or evaluates the expression.
         */
        @ApiModelProperty("规则表达式")
        private String expression;

        public String getDomainCode() {
            return domainCode;
        }

        public void setDomainCode(String domainCode) {
            this.domainCode = domainCode;
        }

        public String getEntityCode() {
            return entityCode;
        }

        public void setEntityCode(String entityCode) {
            this.entityCode = entityCode;
        }

        public String getExpression() {
            return expression;
        }

        public void setExpression(String expression) {
            this.expression = expression;
        }
    }
}
