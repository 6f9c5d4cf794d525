/*
 * Role detail and access response extended with the name of the application instance the role
 * belongs to. The name is exposed through a plain getter and setter.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response.tcbj;

import com.brasanor.yundt.cube.center.user.api.dto.boc.response.RoleDetailAndAccessRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 组织角色响应Dto
 */
@ApiModel(value = "OrgRoleRespDto", description = "组织角色响应Dto")
public class OrgRoleRespDto extends RoleDetailAndAccessRespDto {

    /**
     * Nothing here derives the name; it stays null unless the code building the response sets it.
     */
    @ApiModelProperty("系统应用名称")
    private String instanceName;

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }
}
