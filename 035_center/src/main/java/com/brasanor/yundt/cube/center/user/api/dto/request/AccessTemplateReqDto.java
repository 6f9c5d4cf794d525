/*
 * Adds a permission bit mask and a resource type to the access template.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "AccessTemplateReqDto", description = "权限模板请求dto")
public class AccessTemplateReqDto extends AccessTemplateDto {

    /**
     * The bits add up: query, edit and delete give 1 + 2 + 4 = 7, and all four give 15. NotNull
     * only takes effect when a validator runs on this object.
     */
    @NotNull
    @ApiModelProperty(value = "权限属性(按位操作) 1:查询,2:编辑,4:删除,8:创建 多选则累加起来")
    private Integer permissions;

    /**
     * Documented as required, yet unlike permissions it carries no NotNull.
     */
    @ApiModelProperty(value = "资源类型：1菜单、2按钮，必传")
    private Integer resourceType;

    public Integer getPermissions() {
        return permissions;
    }

    public void setPermissions(Integer permissions) {
        this.permissions = permissions;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }
}
