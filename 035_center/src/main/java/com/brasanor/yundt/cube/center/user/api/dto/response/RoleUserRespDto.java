/*
 * Returns the users linked to one role, pairing the role code with a list of user DTOs.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "RoleUserRespDto", description = "查询角色的用户列表返回Dto")
public class RoleUserRespDto extends ResponseDto {

    @ApiModelProperty("角色code")
    private String roleCode;

    /**
     * Holds the list reference passed to the setter; it may be null or empty when the role has no
     * users set.
     */
    @ApiModelProperty("关联角色的用户信息列表")
    private List<UserRespDto> userRespDtos;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public List<UserRespDto> getUserRespDtos() {
        return userRespDtos;
    }

    public void setUserRespDtos(List<UserRespDto> userRespDtos) {
        this.userRespDtos = userRespDtos;
    }
}
