/*
 * One role held by a user, as listed by IAccessQueryApi.queryUserRole: role id, role code and
 * tenant id. It has no role name; queryRoleByCode returns a RoleRespDto that does.
 */
package com.brasanor.yundt.cube.center.func.biz.feign.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UserRoleRespDto", description = "用户角色")
public class UserRoleRespDto {

    /**
     * Named roleId here, while RoleRespDto names its key id.
     */
    @ApiModelProperty(name = "roleId", value = "角色id")
    private Long roleId;

    @ApiModelProperty(name = "code", value = "角色编码")
    private String code;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
