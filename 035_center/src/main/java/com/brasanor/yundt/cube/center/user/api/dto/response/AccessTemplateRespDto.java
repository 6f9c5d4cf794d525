/*
 * Returns an access template that ties a resource, identified by its type and code, to a
 * permission value. It can optionally embed the full resource details, and it extends BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 权限模板
 */
@ApiModel(value = "AccessTemplateRespDto", description = "权限模板")
public class AccessTemplateRespDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "权限模板编码")
    private String code;

    /**
     * Uses the same codes as the resource type field: 1 for a menu and 2 for a button.
     */
    @ApiModelProperty(name = "resourceType", value = "资源类型:1菜单,2按钮")
    private Integer resourceType;

    @ApiModelProperty(name = "resourceCode", value = "资源编码")
    private String resourceCode;

    /**
     * Holds the permission as a single Integer. How that value maps to individual permissions is
     * not defined in this class.
     */
    @ApiModelProperty(name = "permissions", value = "权限值")
    private Integer permissions;

    /**
     * Nested resource details, which stay null unless the producer calls the setter. Consumers
     * should not assume they are present just because resourceCode is set.
     */
    @ApiModelProperty(name = "resourceQueryResDto", value = "资源信息")
    private ResourceQueryResDto resourceQueryResDto;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public Integer getPermissions() {
        return permissions;
    }

    public void setPermissions(Integer permissions) {
        this.permissions = permissions;
    }

    public ResourceQueryResDto getResourceQueryResDto() {
        return resourceQueryResDto;
    }

    public void setResourceQueryResDto(ResourceQueryResDto resourceQueryResDto) {
        this.resourceQueryResDto = resourceQueryResDto;
    }

}
