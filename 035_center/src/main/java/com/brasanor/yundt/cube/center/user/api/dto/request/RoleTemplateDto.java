/*
 * Pairs a role template code with its name as a RequestDto. Unlike RoleTemplateCreateReqDto, it
 * has no application template id, and it extends RequestDto rather than BaseVo.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 角色模板
 */
@ApiModel(value = "RoleTemplateDto", description = "角色模板")
public class RoleTemplateDto extends RequestDto {

    @ApiModelProperty(name = "code", value = "角色模板编码")
    private String code;

    @ApiModelProperty(name = "name", value = "角色模板名称")
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
