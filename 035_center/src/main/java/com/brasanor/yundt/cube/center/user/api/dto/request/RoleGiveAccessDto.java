/*
 * Request for assigning menu or button permissions to a role: it pairs one RoleDto with the list
 * of AppInstanceMenuDto entries to grant, and only stores them.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RoleGiveAccessDto", description = "角色分配权限(菜单或按钮)请求dto")
public class RoleGiveAccessDto extends BaseVo{

    /**
     * Explicit serialization id, so deserializing does not depend on a compiler-computed id that
     * changes when the class is edited.
     */
    private static final long serialVersionUID = 1652774379956838135L;
    @ApiModelProperty("角色dto")
    private RoleDto roleDto;
    @ApiModelProperty("菜单列表")
    private List<AppInstanceMenuDto> menuDtoList;

    public RoleDto getRoleDto() {
        return roleDto;
    }

    public void setRoleDto(RoleDto roleDto) {
        this.roleDto = roleDto;
    }

    public List<AppInstanceMenuDto> getMenuDtoList() {
        return menuDtoList;
    }

    public void setMenuDtoList(List<AppInstanceMenuDto> menuDtoList) {
        this.menuDtoList = menuDtoList;
    }
}
