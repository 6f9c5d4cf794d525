/*
 * Response object for a role template, built on BaseDto. It holds the template's code and the list
 * of access templates it grants.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "RoleTemplateRespDto", description = "角色模板返回dto")
public class RoleTemplateRespDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "角色模板编码")
    private String code;

    /**
     * Ordered list of access templates attached to this role template. It is null until set, and
     * the setter stores the caller's list itself.
     */
    @ApiModelProperty(name = "accessTemplateRespDtos", value = "权限模板")
    private List<AccessTemplateRespDto> accessTemplateRespDtos;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<AccessTemplateRespDto> getAccessTemplateRespDtos() {
        return accessTemplateRespDtos;
    }

    public void setAccessTemplateRespDtos(List<AccessTemplateRespDto> accessTemplateRespDtos) {
        this.accessTemplateRespDtos = accessTemplateRespDtos;
    }
}
