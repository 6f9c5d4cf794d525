/*
 * A deprecated request that asks which rules, out of a set of rule ids of one rule type, are
 * already referenced.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;

/**
 * <p>description : 查询已经引用的规则</p>
 *
 */
@Deprecated
@ApiModel(value="MemberRightsRuleQueryRefReqDto", description="查询已经引用的规则")
public class MemberRightsRuleQueryRefReqDto extends RequestDto {

    @ApiModelProperty(name="ruleType",value = "规则类型")
    private Integer ruleType;

    /**
     * Any Collection of Long ids is accepted, so order and duplicates depend on the implementation
     * passed in.
     */
    @ApiModelProperty(name="ruleIdList",value = "规则id列表")
    private Collection<Long> ruleIdList;

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Collection<Long> getRuleIdList() {
        return ruleIdList;
    }

    /**
     * Stores the caller's collection itself, not a copy, so later changes to it show through the
     * getter.
     */
    public void setRuleIdList(Collection<Long> ruleIdList) {
        this.ruleIdList = ruleIdList;
    }
}
