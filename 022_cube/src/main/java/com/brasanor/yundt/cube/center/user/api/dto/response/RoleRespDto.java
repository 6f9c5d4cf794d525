/*
 * Role response with a code and a name, on top of whatever BaseRespDto provides; Lombok @Data
 * generates the accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "RoleRespDto", description = "角色信息")
public class RoleRespDto extends BaseRespDto {
    @ApiModelProperty(name = "code", value = "角色编码")
    private String code;

    @ApiModelProperty(name = "name", value = "角色名称")
    private String name;
}
