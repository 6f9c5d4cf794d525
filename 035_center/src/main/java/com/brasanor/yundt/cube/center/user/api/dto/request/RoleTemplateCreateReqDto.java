/*
 * Describes a new role template that belongs to an application template, giving the template's
 * code and name.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RoleTemplateCreateReqDto", description = "新增角色模板请求dto")
public class RoleTemplateCreateReqDto extends BaseVo {

    /**
     * Documented as mandatory, yet the setter accepts null. A missing value stays null until the
     * consuming service checks it.
     */
    @ApiModelProperty(name = "applicationId", value = "应用模板id，必传")
    private Long applicationId;

    @ApiModelProperty(name = "code", value = "角色模板编码")
    private String code;

    @ApiModelProperty(name = "name", value = "角色模板名称")
    private String name;

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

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
