/*
 * Asks for roles relative to one rule. Per the label, status 0 lists roles not yet linked to the
 * rule and 1 lists those already linked, while roleName narrows the results by name.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 规则已关联/未关联角色查询请求对象
 */
@ApiModel(value = "RoleQueryReqDto", description = "规则已关联/未关联角色查询请求对象")
public class RoleQueryReqDto extends RequestDto {

    @ApiModelProperty("规则ID")
    private Long ruleId;

    @ApiModelProperty("查询类型，0未关联角色，1已关联角色")
    private Integer status;

    /**
     * Optional name filter; no annotation requires it.
     */
    @ApiModelProperty("角色名称")
    private String roleName;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
