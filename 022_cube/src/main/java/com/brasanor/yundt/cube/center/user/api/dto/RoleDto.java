/*
 * Role record that also carries paging fields, along with code, name, description, status,
 * creator, and counts of linked users and user groups. Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "RoleDto", description = "角色信息")
public class RoleDto extends BaseDto {
    @ApiModelProperty(name = "code", value = "角色编码")
    private String code;

    @ApiModelProperty(name = "name", value = "角色名称")
    private String name;

    /**
     * Paging fields sit beside the role data, so one object can carry both filter values and a
     * page request; both are null when not set.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页数量")
    private Integer pageSize;

    /**
     * Counts are Integer, so they stay null until filled, and no value is ever computed in this
     * class.
     */
    @ApiModelProperty(name = "userRelationNum", value = "关联用户数")
    private Integer userRelationNum;

    @ApiModelProperty(name = "userGroupRelationNum", value = "关联用户组数")
    private Integer userGroupRelationNum;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;
}
