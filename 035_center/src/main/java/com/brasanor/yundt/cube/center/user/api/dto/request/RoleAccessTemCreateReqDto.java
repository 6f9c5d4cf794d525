/*
 * Links a role template, named by code, to a list of access templates, each giving a resource code
 * and type.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RoleAccessTemCreateReqDto", description = "角色模板关联资源、操作权限请求dto")
public class RoleAccessTemCreateReqDto extends BaseDto {

    /**
     * Here value holds the field name and name holds the description, the opposite pairing from
     * the other DTOs in this package. "Required" is stated only in that text, with no validation
     * annotation.
     */
    @ApiModelProperty(value = "roleTemplateCode", name = "角色模板code,必传")
    private String roleTemplateCode;

    /**
     * Each element is an AccessTemplateReqDto. The list is marked required only in text, so this
     * class does not reject a null or empty list.
     */
    @ApiModelProperty(value = "accessTemplateReqDtos", name = "权限模板（包含资源code、资源Type）请求列表，必传")
    private List<AccessTemplateReqDto> accessTemplateReqDtos;

    public String getRoleTemplateCode() {
        return roleTemplateCode;
    }

    public void setRoleTemplateCode(String roleTemplateCode) {
        this.roleTemplateCode = roleTemplateCode;
    }

    public List<AccessTemplateReqDto> getAccessTemplateReqDtos() {
        return accessTemplateReqDtos;
    }

    public void setAccessTemplateReqDtos(List<AccessTemplateReqDto> accessTemplateReqDtos) {
        this.accessTemplateReqDtos = accessTemplateReqDtos;
    }
}
