/*
 * Adds to UserDto a flag showing whether the user is linked to a role, documented as 0 for not
 * linked and 1 for linked, and as an Integer it can also be null.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.response;

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UserRoleDto", description = "用户及角色关联信息dto")
public class UserRoleDto extends UserDto {

    @ApiModelProperty(name = "isRoleRelated", value = "是否已关联角色, 0: 未关联, 1: 已关联")
    private Integer isRoleRelated;

    public Integer getIsRoleRelated() {
        return isRoleRelated;
    }

    public void setIsRoleRelated(Integer isRoleRelated) {
        this.isRoleRelated = isRoleRelated;
    }
}
