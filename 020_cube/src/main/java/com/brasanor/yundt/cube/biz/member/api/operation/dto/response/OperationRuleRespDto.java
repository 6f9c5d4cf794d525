/*
 * Bundles one main rule with its sub-rules, so that ISignInRuleQueryApi.getRule can return both in
 * a single response instead of separate get and pageSubRule calls.
 */
package com.brasanor.yundt.cube.biz.member.api.operation.dto.response;

import com.brasanor.yundt.cube.biz.member.api.operation.dto.OperationRuleDto;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.OperationSubRuleDto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class OperationRuleRespDto implements Serializable {
    /**
     * 主规则
     */
    @ApiModelProperty(name = "rule", value = "主规则")
    private OperationRuleDto rule;

    /**
     * 子规则列表
     */
    @ApiModelProperty(name = "subRuleList", value = "子规则列表")
    private List<OperationSubRuleDto> subRuleList;

    public OperationRuleDto getRule() {
        return rule;
    }

    public void setRule(OperationRuleDto rule) {
        this.rule = rule;
    }

    public List<OperationSubRuleDto> getSubRuleList() {
        return subRuleList;
    }

    /**
     * The list is kept by reference and not copied, so changes the caller makes after setting it
     * show through getSubRuleList. It may also be null or empty.
     */
    public void setSubRuleList(List<OperationSubRuleDto> subRuleList) {
        this.subRuleList = subRuleList;
    }
}
