/*
 * User permission view: user id and account name, plus the user's access rights and roles. Lombok
 * @Data generates getters, setters, equals, hashCode and toString from these fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.vo;

import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.HashSet;
import java.util.Set;

@Data
@ApiModel(value = "UserAccessVo", description = "用户权限")
public class UserAccessVo {
    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "用户账号")
    private String userName;

    @ApiModelProperty(name = "accessSet", value = "权限")
    private Set<AccessDto> accessSet;

    /**
     * Starts as an empty HashSet, so a fresh object returns an empty role set, whereas accessSet
     * starts as null.
     */
    @ApiModelProperty(name = "roleSet", value = "角色")
    private Set<RoleDto> roleSet = new HashSet<>();
}
