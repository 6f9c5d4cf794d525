/*
 * Request for the condition configuration of one data permission rule, selected by role, rule and
 * identity type.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "RuleConfigQueryReqDto", description = "数据权限规则条件配置请求对象")
public class RuleConfigQueryReqDto extends RequestDto {

    @NotNull
    @ApiModelProperty("角色id")
    private Long roleId;

    @ApiModelProperty("规则ID，必填")
    private Long ruleId;

    /**
     * No default value is assigned in this class, so an identityType that is not sent stays null
     * here.
     */
    @ApiModelProperty("身份类型，如role:角色，默认role")
    private String identityType;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }
}
