/*
 * Holds the optional filters for a role query (code, name and status) as a Lombok @Data bean
 * documented for Swagger.
 */
package com.brasanor.yundt.module.admin.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "RoleReqDto", description = "角色查询条件")
public class RoleReqDto {

    @ApiModelProperty(name = "code", value = "角色编码")
    private String code;

    @ApiModelProperty(name = "name", value = "角色名称")
    private String name;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;
}
