/*
 * Holds the filter for finding rules that are already referenced: one rule type and a collection
 * of rule ids.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;

@ApiModel(value = "MemberRightsRuleQueryRefReqDto", description= "查询已经引用的规则")
public class MemberRightsRuleQueryRefReqDto extends RequestDto {

	@ApiModelProperty(name = "ruleType", value = "规则类型")
    private Integer ruleType;

    @ApiModelProperty(name = "ruleIdList", value = "规则id列表")
    private Collection<Long> ruleIdList;



    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * Returns the same collection object that was set, not a copy, so a change made through either
     * reference is seen by both. A null or empty collection is accepted.
     */
    public Collection<Long> getRuleIdList() {
        return ruleIdList;
    }

    public void setRuleIdList(Collection<Long> ruleIdList) {
        this.ruleIdList = ruleIdList;
    }

}
