/*
 * Request to edit a role, holding the same field names and types as RoleCreateReqDto. It is a
 * separate class, so one cannot be passed where the other is expected.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RoleModifyDto", description = "编辑角色请求dto")
public class RoleModifyDto extends BaseVo {

    @ApiModelProperty(value = "roleDto", notes = "角色dto")
    private RoleDto  roleDto;

    /**
     * Null until set; the getter returns this same list object, not a copy.
     */
    @ApiModelProperty(value = "资源dto")
    private List<RoleAccessDto> roleAccessDtoList;

    public RoleDto getRoleDto() {
        return roleDto;
    }

    public void setRoleDto(RoleDto roleDto) {
        this.roleDto = roleDto;
    }

    public List<RoleAccessDto> getRoleAccessDtoList() {
        return roleAccessDtoList;
    }

    public void setRoleAccessDtoList(List<RoleAccessDto> roleAccessDtoList) {
        this.roleAccessDtoList = roleAccessDtoList;
    }
}
