/*
 * Carries the role template fields that can be changed: the application template id and the name.
 * It has no code or id field, so the template being edited is identified outside this class.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RoleTemplateModifyReqDto", description = "修改角色模板请求dto")
public class RoleTemplateModifyReqDto extends BaseVo {

    @ApiModelProperty(name = "applicationId", value = "应用模板id")
    private Long applicationId;

    @ApiModelProperty(name = "name", value = "角色模板名称")
    private String name;

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
