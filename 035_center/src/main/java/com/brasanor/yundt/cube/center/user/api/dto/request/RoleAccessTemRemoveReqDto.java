/*
 * Request body for unbinding resource and operation permissions from a role template, naming the
 * template by code and the access templates by a list; the class only holds values, with no
 * validation or defaults.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RoleAccessTemRemoveReqDto", description = "角色模板解绑资源、操作权限请求dto")
public class RoleAccessTemRemoveReqDto extends BaseDto{

    @ApiModelProperty(value = "roleTemplateCode" , name="角色模板code")
    private String roleTemplateCode;
    @ApiModelProperty(value = "accessTemplateDtos" , name="权限模板基本请求dto")
    private List<AccessTemplateDto> accessTemplateDtos;

    public String getRoleTemplateCode() {
        return roleTemplateCode;
    }

    public void setRoleTemplateCode(String roleTemplateCode) {
        this.roleTemplateCode = roleTemplateCode;
    }

    public List<AccessTemplateDto> getAccessTemplateDtos() {
        return accessTemplateDtos;
    }

    /**
     * Stores the caller's list as is, so later changes to that list show through this object.
     */
    public void setAccessTemplateDtos(List<AccessTemplateDto> accessTemplateDtos) {
        this.accessTemplateDtos = accessTemplateDtos;
    }
}
