/*
 * Request for creating or modifying a role. It carries code, name, description, status,
 * organisation ids, role type and the set of access entries granted. Lombok generates accessors,
 * and equality includes the BaseDto fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Set;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "RoleCreateReqDto", description = "角色新增/修改请求")
public class RoleCreateReqDto extends BaseDto {

    /**
     * Per its documentation, a blank code leads to a generated one; nothing in this class
     * generates it.
     */
    @ApiModelProperty(name = "code", value = "角色编码，为空时生成")
    private String code;

    @ApiModelProperty(name = "name", value = "角色名称")
    private String name;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    /**
     * Documented codes are 1 enabled and 2 disabled, so 0 has no meaning here.
     */
    @ApiModelProperty(name = "status", value = "状态：1启用 2禁用")
    private Integer status;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    @ApiModelProperty(name = "belongOrgId", value = "所属组织ID，为空时取请求头组织")
    private Long belongOrgId;

    @ApiModelProperty(name = "roleType", value = "角色类型")
    private Integer roleType;

    /**
     * Held as a Set, so entries equal under AccessDto equality collapse into one.
     */
    @ApiModelProperty(name = "accessSet", value = "角色权限")
    private Set<AccessDto> accessSet;
}
