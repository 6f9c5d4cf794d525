package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RoleTemplateRespDto", description = "角色模板返回dto")
public class RoleTemplateRespDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "角色模板编码")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
