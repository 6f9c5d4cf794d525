/*
 * Request to create a role: a RoleDto paired with a list of RoleAccessDto entries.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="RoleCreateReqDto", description="创建角色请求dto")
public class RoleCreateReqDto extends BaseVo {

    @ApiModelProperty(value = "角色dto")
    private RoleDto roleDto;

    /**
     * Null until set; an empty list and a null list are distinct states that this class does not
     * merge.
     */
    @ApiModelProperty(value = "资源dto")
    private List<RoleAccessDto> roleAccessDtoList;

    /**
     * Returns the stored list reference rather than a copy, so edits through it change this
     * request.
     */
    public List<RoleAccessDto> getRoleAccessDtoList() {
        return roleAccessDtoList;
    }

    public void setRoleAccessDtoList(List<RoleAccessDto> roleAccessDtoList) {
        this.roleAccessDtoList = roleAccessDtoList;
    }

    public RoleDto getRoleDto() {
        return roleDto;
    }

    public void setRoleDto(RoleDto roleDto) {
        this.roleDto = roleDto;
    }
}
