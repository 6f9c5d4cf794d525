/*
 * Extends UserDto with the application instance ids and role codes to bind when the user is
 * created, so a single request both creates the user and assigns it.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "UserCreateReqDto", description = "创建用户并绑定角色请求dto")
public class UserCreateReqDto extends UserDto {

    @ApiModelProperty(name = "instanceIds", value = "应用id列表")
    private List<Long> instanceIds;

    /**
     * Roles are referenced by code, not by id. Null or empty lists are stored as given.
     */
    @ApiModelProperty(name = "roleCodes", value = "角色编码列表")
    private List<String> roleCodes;

    public List<Long> getInstanceIds() {
        return instanceIds;
    }

    public void setInstanceIds(List<Long> instanceIds) {
        this.instanceIds = instanceIds;
    }

    public List<String> getRoleCodes() {
        return roleCodes;
    }

    public void setRoleCodes(List<String> roleCodes) {
        this.roleCodes = roleCodes;
    }
}
