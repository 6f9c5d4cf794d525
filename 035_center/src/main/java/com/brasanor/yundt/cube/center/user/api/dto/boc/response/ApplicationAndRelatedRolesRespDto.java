/*
 * Carries one application instance together with the roles tied to it, as a response body. Callers
 * fill both fields through the setters and read them back through the getters. Nothing sits
 * between them: no logic, no validation.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ApplicationAndRelatedRolesRespDto", description = "应用及其关联角色返回实体")
public class ApplicationAndRelatedRolesRespDto extends BaseVo {

    /**
     * Each entry carries its own flag saying whether that role is already linked to the current
     * user.
     */
    @ApiModelProperty(value = "角色列表")
    private List<RoleRelateDto> roleRelateDto;

    @ApiModelProperty(value = "应用实体")
    private AppInstanceDto appInstanceDto;

    public List<RoleRelateDto> getRoleRelateDto() {
        return roleRelateDto;
    }

    public void setRoleRelateDto(List<RoleRelateDto> roleRelateDto) {
        this.roleRelateDto = roleRelateDto;
    }

    public AppInstanceDto getAppInstanceDto() {
        return appInstanceDto;
    }

    public void setAppInstanceDto(AppInstanceDto appInstanceDto) {
        this.appInstanceDto = appInstanceDto;
    }
}
