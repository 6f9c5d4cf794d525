/*
 * Queries the roles held by a user, optionally narrowed by owning organization and by role type,
 * as a RequestDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UserRoleReqDto", description = "用户角色查询请求dto")
public class UserRoleReqDto extends RequestDto {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "belongOrgId", value = "所属组织id")
    private Long belongOrgId;

    /**
     * The role type codes are not defined in this class. A null value is stored as is, and the
     * handler decides whether that means no type filter.
     */
    @ApiModelProperty(name = "roleType", value = "角色类型")
    private Integer roleType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(Long belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }
}
