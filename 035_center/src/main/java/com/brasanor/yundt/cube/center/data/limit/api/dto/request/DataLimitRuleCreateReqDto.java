/*
 * Request body for creating data-permission rules for one role. It is a role id plus a list of
 * rule configurations.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 数据权限规则请求对象
 *
 */
@ApiModel(value = "DataLimitRuleCreateReqDto", description = "数据权限规则请求对象")
public class DataLimitRuleCreateReqDto extends RequestDto {

    /**
     * Has no validation constraint, so a null role id passes here.
     */
    @ApiModelProperty(value = "角色id")
    private Long roleId;

    /**
     * 规则配置
     */
    private List<RuleConfigReqDto> ruleConfigReqDtoList;

    public List<RuleConfigReqDto> getRuleConfigReqDtoList() {return ruleConfigReqDtoList;}

    public void setRuleConfigReqDtoList(List<RuleConfigReqDto> ruleConfigReqDtoList) {this.ruleConfigReqDtoList = ruleConfigReqDtoList;}

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }
}
