/*
 * Pairs a role, given by id and code, with the set of access entries granted to it.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Set;

@Data
@ApiModel(value = "RoleAccessDto", description = "角色权限")
public class RoleAccessDto extends BaseDto {
    @ApiModelProperty(name = "roleId", value = "角色ID")
    private Long roleId;

    @ApiModelProperty(name = "code", value = "角色编码")
    private String code;

    /**
     * As a Set, entries that are equal by AccessDto's equals collapse into one.
     */
    @ApiModelProperty(name = "accessSet", value = "权限")
    private Set<AccessDto> accessSet;
}
