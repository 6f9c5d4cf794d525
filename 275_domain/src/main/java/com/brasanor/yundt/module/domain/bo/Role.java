/*
 * Holds a role: its code, name, description, status and the permissions it grants. Lombok @Data
 * makes equals and hashCode cover every field, including the whole access list.
 */
package com.brasanor.yundt.module.domain.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "Role", description = "角色")
public class Role {

    @ApiModelProperty(name = "id", value = "角色id")
    private Long id;

    @ApiModelProperty(name = "code", value = "角色编码")
    private String code;

    @ApiModelProperty(name = "name", value = "角色名称")
    private String name;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "accessList", value = "权限列表")
    private List<Access> accessList;
}
