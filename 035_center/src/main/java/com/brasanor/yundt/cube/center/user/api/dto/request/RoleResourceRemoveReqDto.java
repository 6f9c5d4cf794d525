/*
 * Names a role, either by code or by id, together with the access entries to detach from it.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.dto.AccessBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RoleResourceRemoveReqDto", description = "角色解除资源、操作权限请求dto")
public class RoleResourceRemoveReqDto extends BaseVo {

    /**
     * Documented as an alternative to roleId, so the caller supplies one or the other to identify
     * the role.
     */
    @ApiModelProperty(name = "roleCode", value = "角色编码，与角色id二选一")
    private String roleCode;

    @ApiModelProperty(name = "roleId", value = "角色id")
    private Long roleId;

    /**
     * Per the documented contract, a null or empty list detaches every access entry from the role.
     * An empty list sent by mistake therefore removes all of the role's permissions rather than
     * none.
     */
    @ApiModelProperty(name = "accessBaseDtos", value = "权限列表，为空时解除角色全部权限")
    private List<AccessBaseDto> accessBaseDtos;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public List<AccessBaseDto> getAccessBaseDtos() {
        return accessBaseDtos;
    }

    public void setAccessBaseDtos(List<AccessBaseDto> accessBaseDtos) {
        this.accessBaseDtos = accessBaseDtos;
    }
}
