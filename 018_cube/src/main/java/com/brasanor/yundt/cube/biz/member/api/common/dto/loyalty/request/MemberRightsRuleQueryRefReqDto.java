/*
 * Query for rules already referenced, given a rule type and a set of rule IDs; neither field is
 * validated, so either may be null or empty.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Collection;

/**
 * @Description: 查询已经引用的规则
 */
@Getter
@Setter
@ApiModel(value = "MemberRightsRuleQueryRefReqDto",description = "查询已经引用的规则")
public class MemberRightsRuleQueryRefReqDto extends RequestDto {

    @ApiModelProperty(name = "ruleType" ,value="规则类型")
    private Integer ruleType;

    @ApiModelProperty(name = "ruleIdList" ,value="规则id列表")
    private Collection<Long> ruleIdList;
}
